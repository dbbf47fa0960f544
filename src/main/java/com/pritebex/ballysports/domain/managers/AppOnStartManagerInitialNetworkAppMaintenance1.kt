/*
 * Prepares the app maintenance configuration; the cast throws if the manager's maintenance
 * configuration is not an AppMaintenanceConfigurationManager.
 */
package com.pritebex.ballysports.domain.managers

import com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager

class AppOnStartManagerInitialNetworkAppMaintenance1(private val manager: AppOnStartManager) {
    suspend operator fun invoke() {
        (manager.appMaintenanceConfiguration as AppMaintenanceConfigurationManager).prepareConfiguration()

    }
}
