/*
 * Applies one configuration update when the current configuration is enabled: runs the first
 * applicable casino config handler, signals a config change, sets jurisdiction maintenance from
 * the update's app content, then stores its what's-new configuration.
 */
package com.pritebex.ballysports.domain.managers

import casino3.CasinoConfigurationEvents
import com.pritebex.ballysports.configuration.ConfigurationManager
import app.config4.CombinedConfiguration
import app.config7.ConfigurationHolder
import app.startup2.AppLaunchCoordinator

class AppOnStartManagerObserveConfigResults1Inner(private val manager: AppOnStartManager){
    suspend operator fun invoke(currentConfig:CombinedConfiguration?) {

        // A null flag counts as disabled, so nothing below runs.
        if (manager.configurationManager.isCurrentConfigurationEnabled != true) {
            return
        }
        val casinoConfigurationChangeManager =
            manager.casinoConfigurationChangeManager as CasinoConfigurationEvents
        // Only the first applicable handler runs, and none if no handler applies; the change is
        // emitted either way.
        with(casinoConfigurationChangeManager) {
            (configChangedHandler as ConfigurationHolder).configurations.firstOrNull { it.isApplicable() }
                ?.invoke()
            configChanges.emit(Unit)
        }
        val appLaunchCoordinator = manager.maintenanceModeManager as AppLaunchCoordinator
        // A null update, or one without app content, gives null maintenance config, and
        // jurisdiction maintenance is still initialised with that null.
        val maintenanceConfig = if (currentConfig != null) {
            currentConfig.appContentConfig?.maintenance
        } else {
            null
        }
        with(appLaunchCoordinator) {
            val appMaintenanceStateValue = maintenanceConfig
            initJurisdictionSpecificMaintenance(appMaintenanceStateValue)

        }
        // Skipped for a null update, leaving the stored what's-new configuration unchanged.
        currentConfig?.let {
            manager.whatsNewManager.whatsNewStore.setWhatsNewConfiguration(it.whatsNewConfiguration)
        }
    }



}
