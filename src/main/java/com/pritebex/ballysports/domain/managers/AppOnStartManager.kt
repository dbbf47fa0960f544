/*
 * Runs the app's start-up work. On construction it launches coroutines in the injected scope that
 * react to jurisdiction and configuration changes, fetches the odds format once, registers for
 * remote config updates and starts the two maintenance watchers. Each of these steps only launches
 * or registers work, so the constructor does not wait for any of it. initialNetworkRequest is a
 * separate entry point that waits for connectivity, then requests the jurisdiction and then
 * applies the app locale, in that order. The helper objects for the jurisdiction and configuration
 * reactions are built on this instance itself.
 */
package com.pritebex.ballysports.domain.managers

import configchange.CasinoConfigurationChangeManager
import app.providers.VerticalProvider
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager
import com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager
import maintenanceconfig.AppMaintenanceConfiguration
import kycflow.KycFlowListener
import app.startup2.AppLaunchCoordinator
import com.pritebex.ballysports.configuration.ConfigurationManager
import app.state5.StateMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import managers.AppStartManager
import tb.JurisdictionManagerContract
import localemanager.LocaleConfigurationManager
import managers.MaintenanceModeManager
import tb.NetworkConnectivityManager
import tb.RemoteConfigManager2
import com.pritebex.ballysports.domain.managers.vertical.VerticalManager
import javax.inject.Inject

class AppOnStartManager @Inject constructor(
    private val coroutineScope: CoroutineScope,
    val networkConnectivityManager: NetworkConnectivityManager,
    val jurisdictionManager: JurisdictionManagerContract,
    val configurationManager: ConfigurationManager,
    val maintenanceModeManager: MaintenanceModeManager,
    val jurisdictionHolder: JurisdictionHolder,
    val oddsFormatHolder: OddsFormatHolder,
    val verticalManager: VerticalManager,
    val whatsNewManager: WhatsNewManager,
    val verticalProvider: VerticalProvider,
    val casinoConfigurationChangeManager: CasinoConfigurationChangeManager,
    val supportedStatesConfigurationManager: SupportedStatesConfigurationManager,
    val appMaintenanceConfiguration: AppMaintenanceConfiguration,
    val sessionManager: SessionManager2,
    val kycManager: KycFlowListener,
    val bottomNavigationViewManager: StateMarker,
    val remoteConfigManager: RemoteConfigManager2,
    val localeConfigurationManager: LocaleConfigurationManager,
    private val appLocaleManager: AppLocaleManager
) : AppStartManager {

    /**
     * Each call below returns once its work is launched or registered, and the observers then run
     * independently of one another in coroutineScope.
     */
    init {
        observeJurisdiction()
        observeConfigResults()
        initializeOddsFormat()
        // Registers for remote config pushes. With FirebaseRemoteConfigManager, this adds a
        // listener that refetches the maintenance flag when that flag's key changes.
        remoteConfigManager.observeRemoteConfigUpdates()
        // Both suspend for as long as the process lifecycle lasts (AppLaunchCoordinator is the maintenance manager).
        coroutineScope.launch { (maintenanceModeManager as AppLaunchCoordinator).observeMaintenanceMode() }
        coroutineScope.launch { (maintenanceModeManager as AppLaunchCoordinator).initRemoteFirebaseMaintenance() }
    }

    private fun observeJurisdiction() {
        coroutineScope.launch {
            // Each non-blank jurisdiction prepares the supported states, the vertical, the
            // configuration, the bottom navigation and the session's KYC (the pieces beside this class).
            AppOnStartManagerObserveJurisdiction1(this@AppOnStartManager)(this)
        }
    }

    private fun observeConfigResults() {
        coroutineScope.launch {
            // Runs for every configuration result, so the What's New check repeats on each one,
            // not only the first.
            configurationManager.configResults.collect {
                whatsNewManager.checkWhatsNew()
            }
        }
        // Launched apart from the collector above, so the two run with no ordering between them
        // for a given configuration.
        coroutineScope.launch {
            // Each configuration also runs the casino change handler, starts the jurisdiction's
            // maintenance polling and hands the What's New data over (the pieces beside this class).
            AppOnStartManagerObserveConfigResults1(this@AppOnStartManager)(this)
        }
    }

    private fun initializeOddsFormat() {
        // Fetched only once, when this manager is constructed; nothing here repeats it.
        coroutineScope.launch {
            oddsFormatHolder.fetchOddsFormat()
        }
    }

    /**
     * Reads the current app locale and reapplies it through switchLocale with the flag set to
     * true. It is called at the end of initialNetworkRequest.
     */
    suspend fun fetchAppLocale() {
        val appLocale = appLocaleManager.getCurrentAppLocale()
        appLocaleManager.switchLocale(appLocale, true)
    }

    override fun initialNetworkRequest() {
        // A single coroutine keeps the three steps in order: no jurisdiction request is made
        // before a connection exists, and the locale is applied after fetchJurisdiction returns.
        // With JurisdictionManager's version, which only launches a job, that return does not mean
        // the jurisdiction has arrived.
        coroutineScope.launch {
            networkConnectivityManager.awaitConnection()
            jurisdictionManager.fetchJurisdiction()
            fetchAppLocale()
        }
    }
}
