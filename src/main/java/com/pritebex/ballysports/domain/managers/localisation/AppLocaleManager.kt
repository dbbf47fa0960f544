/*
 * Keeps the app's current locale in a StateFlow that starts as null and changes only through
 * switchLocale. switchLocale persists the locale key, fetches remote configuration for the new
 * locale and then publishes it. getCurrentAppLocale reads the stored key and maps it to a locale
 * object. Because the state is published after the fetch, the null check in fetchRemoteConfigs
 * sees the previous locale. On the first switch, only the app locale configuration is fetched.
 */
package com.pritebex.ballysports.domain.managers.localisation

import app.content.ContentType
import casinolanguage.CasinoLanguageChangeManager
import com.pritebex.ballysports.models.domain.locale.AppLocale.LocaleKey
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.locale3.AppLocale
import app.locale3.SpanishLocale
import app.locale3.UsLocale
import preferences.PreferenceKeys
import localemanager.LocaleConfigurationManager
import app.data.DataHolder as AvailableVerticalsProvider
import appconfig.SharedConfigProvider

class AppLocaleManager(
    private val dataStoreRepo: DataStoreRepository,
    private val availableVerticalsProvider: AvailableVerticalsProvider,
    private val localeConfigurationManager: LocaleConfigurationManager,
    private val casinoLanguageChangeManager: CasinoLanguageChangeManager,
    val sharedConfigProvider: SharedConfigProvider,
) : applocale.AppLocaleManager {
    private val localeState = MutableStateFlow<AppLocale?>(null)
    override val currentLocale: StateFlow<AppLocale?> = localeState

    private suspend fun fetchRemoteConfigs(newLocale: AppLocale) {
        @Suppress("UNCHECKED_CAST")
        val verticals = availableVerticalsProvider.getData() as List<ContentType>

        localeConfigurationManager.fetchAppLocale(newLocale)

        // Casino translations are only fetched once a locale has been set
        if (currentLocale.value == null) {
            return
        }

        casinoLanguageChangeManager.fetchCasinoTranslation(
            newLocale.language,
        )

        // Prepares one configuration per vertical from the list read at the start of this method,
        // in list order.
        verticals.forEach { vertical: ContentType ->
            localeConfigurationManager.prepareConfiguration(newLocale, vertical)
        }
    }

    /**
     * The when has no else branch, so LocaleKey has exactly these two values, and a missing stored
     * key defaults to EN_US, giving UsLocale.
     */
    override suspend fun getCurrentAppLocale(): AppLocale =
        when (
            dataStoreRepo.getDataClass(
                PreferenceKeys.appLocaleKey,
                LocaleKey::class.java,
                LocaleKey.EN_US,
            )
        ) {
            LocaleKey.EN_US -> UsLocale()
            LocaleKey.ES_US -> SpanishLocale()
        }

    override suspend fun switchLocale(
        newLocale: AppLocale,
        bypassDebug: Boolean,
    ) {
        // When neither the feature flag nor bypassDebug holds, the call does nothing: no key is
        // stored and currentLocale keeps its value.
        if (sharedConfigProvider.isFeatureEnabled() || bypassDebug) {
            // The key is stored before fetching, so if the fetch throws, the stored key is already
            // new while currentLocale still holds the old locale.
            dataStoreRepo.editDataClass(PreferenceKeys.appLocaleKey, newLocale.localeKey)

            fetchRemoteConfigs(newLocale)

            // Set last, so collectors see the new locale only after its configuration has been
            // fetched.
            localeState.value = newLocale
        }
    }
}
