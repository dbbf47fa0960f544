/*
 * Caches locale configurations keyed by jurisdiction, vertical and app locale, and publishes the
 * one for the active vertical through a state flow that both message lookups read.
 * prepareConfiguration first tries the cache; on a miss it fetches remotely or maps the bundled
 * fallback, stores the result in the map, records it as the sports or casino configuration and
 * emits it if its vertical is the one verticalProvider reports. fetchAppLocale separately builds
 * up per-language locale data in its own flow, skipping languages already loaded.
 */
package com.pritebex.ballysports.networking.managers.configuration.locale

import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import com.pritebex.ballysports.models.data.configuration.locale.LocaleConfiguration
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import datasource.LocaleDataSource
import app.data.DataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import localemanager.LocaleConfigurationManager
import localization.AppLocale
import app.locale3.DomainAppLocaleConfiguration
import app.locale3.DomainJurisdictionalLocaleConfiguration
import app.locale3.VerticalLocaleKey
import app.config10.LocaleConfigMapper
import messages.ConfigMessageProvider
import messages.ErrorMessageProducer
import app.providers.VerticalProvider
import web.WebPageUrlBuilder
import weburls.*
import app.locale3.DomainLocaleData

class LocaleConfigManager(
    private val fallbackConfiguration: LocaleConfiguration,
    private val configurationMapper: LocaleConfigMapper,
    private val dataSource: LocaleDataSource,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val verticalProvider: VerticalProvider,
    private val jurisdictionProvider: DataHolder,
) : LocaleConfigurationManager,
    ErrorMessageProducer,
    ConfigMessageProvider {
    /**
     * Null until a configuration for the active vertical has been emitted, so getStringValue and
     * getStringForId return null before then.
     */
    val mutableConfigurationState = MutableStateFlow<DomainLocaleConfiguration?>(value = null)
    val configurationState: StateFlow<DomainLocaleConfiguration?> = mutableConfigurationState

    /**
     * Tracks the latest sports configuration, and secondaryConfiguration the latest casino one,
     * whichever vertical is active.
     */
    @Volatile var primaryConfiguration: DomainLocaleConfiguration? = null
    @Volatile var secondaryConfiguration: DomainLocaleConfiguration? = null

    private val mutableLocalesState = MutableStateFlow<DomainAppLocaleConfiguration?>(value = null)
    val localesState: StateFlow<DomainAppLocaleConfiguration?> = mutableLocalesState

    /**
     * Every prepared configuration is added here under its VerticalLocaleKey; this class only adds
     * entries and never removes them.
     */
    private val configurationMapState = MutableStateFlow<DomainJurisdictionalLocaleConfiguration?>(value = null)

    override fun getStringValue(configKey: String?): String? = configKey?.let { key ->
        configurationState.value?.getConfigMessage(key)
    }

    override fun getStringForId(messageId: Int?): String? = configurationState.value?.getMessage(messageId)


    private suspend fun checkAndEmitExistingConfiguration(key: VerticalLocaleKey): DomainLocaleConfiguration? {
        // A cache miss returns null so the caller fetches; a hit repeats the same
        // primary/secondary assignment and conditional emit that prepareConfiguration performs
        // after a fetch.
        return (configurationMapState.value?.localeData?.get(key) as DomainLocaleConfiguration?)?.also { config ->
            when (key.vertical) {
                SportsContent -> primaryConfiguration = config
                CasinoContent -> secondaryConfiguration = config
            }

            if (verticalProvider.data == key.vertical) {
                mutableConfigurationState.value = config
            }
        }
    }

    override suspend fun fetchAppLocale(appLocale: AppLocale) {
        // Only the language is compared, so a second AppLocale with the same language but a
        // different configFile is treated as already loaded and not fetched.
        val appLocaleExists = localesState.value?.localeData?.any { data ->
            (data as DomainLocaleData).language == appLocale.language
        } == true

        if (appLocaleExists) return

        val urlBuilder = webPageUrlBuilder as WebPageUrlBuilderImpl
        val localeUrl = WebPageUrlBuilderImpl.buildUrl(
            urlBuilder.environment.baseUrl,
            "native/localization/android",
            appLocale.configFile,
        )

        // A null result leaves the locales state unchanged, so a later call for the same language
        // tries again.
        dataSource.fetchLocaleData(localeUrl)?.let { localeData ->
            val currentLocaleData = localesState.value?.localeData

            // A new set is built from the old entries plus the fetched one, and the state gets a
            // new wrapper; the previous set is not modified, and an equal entry is not duplicated.
            val newLocaleData = if (currentLocaleData != null) {
                buildSet {
                    addAll(currentLocaleData as Set<DomainLocaleData>)
                    add(localeData)
                }
            } else setOf(localeData)

            mutableLocalesState.value = DomainAppLocaleConfiguration(localeData = newLocaleData)
        }
    }

    // Uses the bundled fallback configuration when the remote fetch yields nothing
    private suspend fun fetchOrFallbackConfiguration(
        appLocale: AppLocale,
        vertical: ContentType,
    ): DomainLocaleConfiguration {
        val fixtureVerticalString = vertical.key

        val urlBuilder = webPageUrlBuilder as WebPageUrlBuilderImpl
        val bundlesUrl = WebPageUrlBuilderImpl.buildBundlesUrl(
            urlBuilder.environment.baseUrl,
            urlBuilder.pathPrefix(),
            fixtureVerticalString,
            urlBuilder.configurationPathProvider.pathFor(ConfigurationType.LANGUAGES, appLocale),
        )

        // If the remote fetch returns null, the fallback is mapped instead; a null mapping result
        // makes the !! throw.
        return dataSource.fetchConfiguration(bundlesUrl)
            ?: configurationMapper.mapLocaleConfiguration(ApiResponse.Success(fallbackConfiguration))!!
    }

    suspend override fun prepareConfiguration(
        appLocale: AppLocale,
        vertical: ContentType,
    ) {
        // Throws if the jurisdiction holder does not currently hold a String.
        val jurisdiction = jurisdictionProvider.data as String

        val currentLocale = VerticalLocaleKey(jurisdiction, vertical, appLocale)

        checkAndEmitExistingConfiguration(key = currentLocale)?.let {
            return
        }

        val fetchedOrFallbackConfiguration = fetchOrFallbackConfiguration(appLocale, vertical)

        // Grab current states
        val currentMap = (configurationMapState.value?.localeData ?: emptyMap<Any?, Any?>()) as Map<Any?, Any?>
        // Map addition builds a new map, replacing any entry with the same key, and the whole
        // state is then replaced with it.
        val updatedMap = currentMap + (currentLocale to fetchedOrFallbackConfiguration)

        configurationMapState.value = DomainJurisdictionalLocaleConfiguration(updatedMap)

        if (vertical == SportsContent) {
            primaryConfiguration = fetchedOrFallbackConfiguration
        } else if (vertical == CasinoContent) {
            secondaryConfiguration = fetchedOrFallbackConfiguration
        }

        // For example, preparing casino while sports is active stores casino as
        // secondaryConfiguration but leaves configurationState on the sports configuration.
        if (verticalProvider.data == vertical) {
            mutableConfigurationState.value = fetchedOrFallbackConfiguration
        }
    }
}
