/*
 * Merges the many per-area configuration providers into one CombinedConfiguration and publishes it
 * through forcedUpdateState for the rest of the app. prepare and prepareSharedConfiguration run
 * the providers' loading tasks concurrently, while prepareFallbackConfiguration seeds app content
 * and bottom navigation from their built-in fallback data. A single observer job, owned by the
 * lifecycleOwner's scope and restarted when the vertical changes, combines the provider flows. The
 * casino observer stores each result in casinoState and publishes only while casino is the current
 * vertical. switchConfiguration has each provider publish its stored copy for the target vertical,
 * so the observer sees that vertical's data.
 */
package com.pritebex.ballysports.configuration

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import appcontent.AppContentConfigurationProvider
import applocale.AppLocaleManager
import bottomnavigation.BottomNavigationConfigurationProvider
import casinolanguage.CasinoLanguageChangeManager
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateDetails
import com.pritebex.ballysports.networking.managers.casino.CasinoConfigurationManager
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.assets.AssetsConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import com.pritebex.ballysports.networking.managers.configuration.participant.ParticipantConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.sports.SportsCommonConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.sports.SportsConfigurationManager
import com.pritebex.ballysports.networking.managers.footer.FooterConfigurationManager
import com.pritebex.ballysports.networking.managers.states.StatesConfigurationManager
import com.pritebex.ballysports.networking.model.ApiResponse
import compliance.ComplianceConfigurationProvider
import app.config4.CasinoConfiguration
import app.config4.CombinedConfiguration
import app.config4.SportsConfiguration
import configurationcontract.ConfigurationManager as ConfigurationManagerContract
import currency.CurrencyConfigurationSource
import footer.FooterConfigurationProvider
import forcedupdate.ForcedUpdateConfigurationManager
import app.data.DataHolder
import locale.LocaleConfigurationProvider
import logging.Log as LogTree
import logging.Logger
import loyaltyfooter.LoyaltyFooterConfigurationManager
import app.providers.VerticalProvider
import screenview.ViewConfigurationProvider
import sportscommon.SportsCommonConfigurationProvider
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import whatsnew.WhatsNewConfigurationManager
import kotlin.jvm.Volatile
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import response.SuccessData
import app.navigation8.SuccessResult
import app.compliance.ComplianceSuccess
import app.state2.SuccessListResult
import app.result6.SuccessState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import com.pritebex.ballysports.debug.domain.repositories.VersionRepository

/**
 * Everything it combines comes from the injected providers; the observer runs in the
 * lifecycleOwner's lifecycleScope, so it stops when that lifecycle is destroyed and the scope is
 * cancelled.
 */
class ConfigurationManager(
    val appContentConfigurationManager: AppContentConfigurationProvider,
    val localeConfigurationManager: LocaleConfigurationProvider,
    val complianceConfigurationManager: ComplianceConfigurationProvider,
    val footerConfigurationManager: FooterConfigurationProvider,
    val casinoConfigurationManager: CasinoConfigurationManager,
    val viewConfigurationManager: ViewConfigurationProvider,
    val forcedUpdateConfigurationManager: ForcedUpdateConfigurationManager,
    val bottomNavigationConfigurationManager: BottomNavigationConfigurationProvider,
    val statesConfigurationManager: StatesConfigurationManager,
    val loyaltyFooterConfigurationManager: LoyaltyFooterConfigurationManager,
    val assetsConfigurationManager: AssetsConfigurationManager,
    val availableVerticalsProvider: DataHolder,
    val verticalProvider: VerticalProvider,
    val whatsNewConfigurationManager: WhatsNewConfigurationManager,
    val sportsConfigurationManager: SportsConfigurationManager,
    val sportsCommonConfigurationManager: SportsCommonConfigurationProvider,
    val participantConfigurationManager: ParticipantConfigurationManager,
    val currencyConfiguration: CurrencyConfigurationSource,
    val casinoLanguageChangeManager: CasinoLanguageChangeManager,
    val appLocaleManager: AppLocaleManager,
    private val lifecycleOwner: LifecycleOwner
) : ConfigurationManagerContract {
    /**
     * Last sports configuration, read by isCurrentConfigurationEnabled; volatile so a read on any
     * thread sees the newest write.
     */
    @Volatile
    var sportsState: SportsConfiguration? = null

    /**
     * Last value built by the casino observer, stored whether or not casino is the current
     * vertical, so isCurrentConfigurationEnabled can report on it.
     */
    @Volatile
    private var casinoState: CasinoConfiguration? = null
    /**
     * The one running observer; observeConfiguration cancels it before assigning a replacement, so
     * at most one observer job is tracked at a time.
     */
    private var configurationJob: Job? = null

    /**
     * Holds the whole combined configuration, not only forced-update data; null until the first
     * complete result, and set back to null when the casino observer sees an incomplete one.
     */
    val forcedUpdateMutableState = MutableStateFlow<CombinedConfiguration?>(null)
    val forcedUpdateState: StateFlow<CombinedConfiguration?> = forcedUpdateMutableState

    /**
     * Reads the sportsBook forced-update details from the latest published configuration; null
     * when nothing is published or any link in the chain is null.
     */
    fun getForcedUpdateDetails(): DomainForcedUpdateDetails? {
        return forcedUpdateState.value?.forcedUpdateConfiguration?.sportsBook
    }

    /**
     * coroutineScope returns only after every task started in it has finished, so the observer
     * starts once loading is done; awaitAll then just collects results, and a failing task has
     * already been thrown from coroutineScope, cancelling the others.
     */
    suspend fun prepare() {
        val availableVerticals = availableVerticalsProvider.getData() as List<ContentType>
        val deferred = coroutineScope {
            prepareDeferredTasks(this, availableVerticals)
        }
        observeConfiguration(verticalProvider.data)
        deferred.awaitAll()
    }

    /**
     * Same pattern as prepare, with the app content shared load added to the tasks and no observer
     * started afterwards.
     */
    suspend fun prepareSharedConfiguration(
        availableVerticals: List<ContentType>
    ) {
        val deferred = coroutineScope {
            listOf(async { appContentConfigurationManager.prepareSharedConfiguration() }) +
                prepareSharedConfigurationDeferred(this, availableVerticals)
        }
        deferred.awaitAll()
    }

    /**
     * Seeds providers from built-in fallback data instead of network responses, then starts the
     * observer for the current vertical.
     */
    suspend fun prepareFallbackConfiguration() {

        appContentConfigurationManager.run {
            publishConfiguration(
                // A mapped response that is not a success counts as missing
                try {
                    // The fallback is wrapped as a successful ApiResponse so it passes through the
                    // same mapper as network data.
                    mapper.mapResponse(
                        ApiResponse.Success(fallbackConfig)
                    ) as SuccessState
                } catch (e: ClassCastException) {
                    null
                }
            )
        }

        // If the fallback maps to anything but SuccessResult, the existing value is kept; with no
        // existing value an empty SuccessResult is set, so configState is non-null after this
        // step.
        bottomNavigationConfigurationManager.run {
            configState.value =
                (try {
                    mapper.mapBottomNavigation(
                        ApiResponse.Success(fallbackBottomNavConfig)
                    ) as SuccessResult
                } catch (e: ClassCastException) {
                    null
                }) ?: if (configState.value == null) {
                    SuccessResult(null, null, null)
                } else configState.value
        }

        sportsCommonConfigurationManager.createDefaultDisclaimer()

        observeConfiguration(verticalProvider.data)
    }

    /**
     * Restarts the observer for the target vertical, then has each provider publish its stored
     * copy: sports takes the primary or sports copy, casino the secondary or casino one, and any
     * other vertical leaves a provider unchanged apart from the logging calls.
     */
    suspend fun switchConfiguration(oppositeVertical: ContentType) {

        observeConfiguration(oppositeVertical)

        appContentConfigurationManager.run {
            when (oppositeVertical) {
                SportsContent -> publishConfiguration(sportsConfig)
                CasinoContent -> publishConfiguration(casinoConfig)
                else -> {
                    Logger.tag("AppContentConfigurationManager")
                    oppositeVertical.toString()
                    LogTree.verbose()
                }
            }
        }

        localeConfigurationManager.run {
            when (oppositeVertical) {
                SportsContent -> mutableConfigurationState.value = primaryConfiguration
                CasinoContent -> mutableConfigurationState.value = secondaryConfiguration
                else -> {
                    Logger.tag("LocaleConfigurationManager")
                    oppositeVertical.toString()
                    LogTree.verbose()
                }
            }
        }

        complianceConfigurationManager.run {
            when (oppositeVertical) {
                // A stored copy that is not ComplianceSuccess sets the state to null rather than
                // keeping the previous vertical's value.
                SportsContent -> configState.value = primaryConfig as? ComplianceSuccess
                CasinoContent -> configState.value = secondaryConfig as? ComplianceSuccess
                else -> {
                    Logger.tag("ComplianceConfigurationManager")
                    oppositeVertical.toString()
                    LogTree.verbose()
                }
            }

            // Runs for every vertical, re-deriving the item lists from whatever config holds after
            // the switch.
            publishItemLists(config.value)
        }

        viewConfigurationManager.run {
            when (oppositeVertical) {
                SportsContent -> setConfig(primaryConfig)
                CasinoContent -> setConfig(secondaryConfig)
                else -> {
                    Logger.tag("ViewConfigurationManager")
                    oppositeVertical.toString()
                    LogTree.verbose()
                }
            }
        }

        // These branches match by type with is, unlike the equality checks used for the other
        // providers.
        footerConfigurationManager.run {
            when (oppositeVertical) {
                is SportsContent -> updateFooter(footer = betFooter)
                is CasinoContent -> updateFooter(footer = casinoFooter)
                else -> {
                    Logger.tag("FooterConfigurationManager")
                    oppositeVertical.toString()
                    LogTree.verbose()
                }
            }
        }
    }

    /**
     * Only sports and casino get an observer; for any other vertical the previous job is neither
     * cancelled nor replaced and keeps running.
     */
    private fun observeConfiguration(
        vertical: ContentType
    ) {
        when (vertical) {
            SportsContent -> {
                configurationJob?.cancel()
                configurationJob = lifecycleOwner.lifecycleScope.launch {
                    observeSportsConfiguration()
                }
            }
            CasinoContent -> {
                configurationJob?.cancel()
                configurationJob = lifecycleOwner.lifecycleScope.launch {
                    observeCasinoConfiguration()
                }
            }
            else -> {
                Logger.tag("ConfigurationManager")
                LogTree.verbose()
            }
        }
    }

    /**
     * Completeness of the stored state for the current vertical; null when that state has not been
     * built yet or the vertical is neither sports nor casino.
     */
    val isCurrentConfigurationEnabled: Boolean?
        get() = when (verticalProvider.data) {
            SportsContent -> sportsState?.isComplete
            CasinoContent -> casinoState?.isComplete()
            else -> null
        }

    /** The published combined configurations (forcedUpdateState without its initial null). */
    val configuration: Flow<CombinedConfiguration>
        get() = forcedUpdateState.filterNotNull()

    /** Each combined configuration result (AppOnStartManager re-runs the what's-new check on it). */
    val configResults: Flow<CombinedConfiguration> get() = configuration

    /** [prepare] under the name AppOnStartManager calls once a jurisdiction is known. */
    suspend fun fetchConfiguration() = prepare()

    /** forcedUpdateState under the names other callers read it by. */
    val combinedConfigurationStateFlow: StateFlow<CombinedConfiguration?> get() = forcedUpdateState
    val combinedConfigurationFlow: StateFlow<CombinedConfiguration?> get() = forcedUpdateState
    val combinedConfiguration: StateFlow<CombinedConfiguration?> get() = forcedUpdateState

    /** isCurrentConfigurationEnabled under the name the splash screen uses. */
    fun isToggleKeyEnabled(): Boolean? = isCurrentConfigurationEnabled

    /** The app's version (set where the manager is built). */
    lateinit var versionRepository: VersionRepository

    /**
     * Whether the app's version reaches the served forced-update minimum, part by part as
     * SplashScreenViewModel.checkUsersAppVersion compares them; null while no minimum is served.
     */
    suspend fun isAppVersionSupported(): Boolean? {
        // An absent or empty minimum returns null, meaning no check; otherwise both versions are
        // split on dots and compared part by part. versionRepository must be assigned before this
        // runs.
        val minimum = getForcedUpdateDetails()?.minimumVersion?.ifEmpty { null }?.split(".") ?: return null
        val current = versionRepository.getVersion().split(".")
        // Each part keeps only its digits and becomes 0 when missing, empty or too large for an
        // Int, so "1-beta" reads as 1 and the shorter version is padded with zeros.
        fun part(parts: List<String>, index: Int) = parts.getOrNull(index)?.filter(Char::isDigit)?.toIntOrNull() ?: 0
        // The first differing part decides: current 2.10.1 against minimum 2.9 gives differences 0
        // then 1, so true; 2.8 against 2.9 gives -1, so false; equal versions give no nonzero
        // difference and default to true.
        return (0 until maxOf(minimum.size, current.size)).map { part(current, it) - part(minimum, it) }.firstOrNull { it != 0 }?.let { it > 0 } ?: true
    }

    private suspend fun observeCasinoConfiguration() {
        // The typed combine overloads take at most five flows, so the first five build a base
        // CasinoConfiguration with the other slots null, and each later combine fills one slot by
        // copy. combine emits only after all thirteen sources have emitted at least once.
        val baseFlow = combine(
            appContentConfigurationManager.contentConfigFlow,
            localeConfigurationManager.configurationState,
            complianceConfigurationManager.config,
            footerConfigurationManager.footerState,
            casinoConfigurationManager.casinoConfigState
        ) { appContentConfig, localeConfig, complianceConfig, footerConfig, casinoConfig ->
            CasinoConfiguration(
                appContentConfig,
                localeConfig,
                complianceConfig,
                footerConfig,
                casinoConfig,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }

        // Assets and sports routes are kept only when they are SuccessData or SuccessListResult
        // respectively; any other result stores null in that slot.
        val fullCasinoFlow = baseFlow
            .combine(viewConfigurationManager.config) { config, viewConfig ->
                config.copy(viewConfiguration = viewConfig)
            }
            .combine(bottomNavigationConfigurationManager.configFlow) { config, bottomNavConfig ->
                config.copy(bottomNavBarConfiguration = bottomNavConfig)
            }
            .combine(forcedUpdateConfigurationManager.state) { config, forcedUpdateState ->
                config.copy(forcedUpdateConfig = forcedUpdateState)
            }
            .combine(loyaltyFooterConfigurationManager.configFlow) { config, loyaltyFooterConfig ->
                config.copy(loyaltyFooterData = loyaltyFooterConfig)
            }
            .combine(currencyConfiguration.currencyState) { config, currencyConfig ->
                config.copy(currencyConfiguration = currencyConfig)
            }
            .combine(assetsConfigurationManager.configFlow) { config, assetsConfig ->
                config.copy(assetsConfiguration = assetsConfig as? SuccessData)
            }
            .combine(whatsNewConfigurationManager.state) { config, whatsNewConfig ->
                config.copy(whatsNewConfiguration = whatsNewConfig)
            }.combine(sportsCommonConfigurationManager.routes) { config, sportsRoutes ->
                config.copy(sportsRoutesData = sportsRoutes as? SuccessListResult)
            }

        // collectLatest cancels an unfinished block when a newer value arrives; casinoState is
        // updated on every value, even while another vertical is current.
        fullCasinoFlow.collectLatest { updatedState ->
            casinoState = updatedState
            // Only the casino vertical publishes, and only once the configuration is complete
            if (verticalProvider.data == CasinoContent) {
                // An incomplete state emits null, which the configuration flow's filterNotNull
                // drops and which makes getForcedUpdateDetails return null; a StateFlow ignores an
                // emit equal to its current value, so repeated identical results notify no one.
                forcedUpdateMutableState.emit(if (casinoState?.isComplete() == true || casinoState == null) {
                    // Slots the casino chain has no source for are passed as null in the
                    // CombinedConfiguration.
                    casinoState?.let { config ->
                        CombinedConfiguration(
                            config.appContentConfig,
                            config.localeConfig,
                            config.complianceConfig,
                            config.footerConfiguration,
                            config.casinoConfig,
                            config.viewConfiguration,
                            config.forcedUpdateConfig,
                            config.bottomNavBarConfiguration,
                            config.whatsNewConfiguration,
                            null,
                            config.assetsConfiguration,
                            null,
                            config.loyaltyFooterData,
                            null,
                            config.sportsRoutesData,
                            config.currencyConfiguration
                        )
                    }
                } else null)
            }
        }
    }
}
