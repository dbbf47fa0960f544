/*
 * Asks the app content configuration manager, reached through the configuration manager, to
 * prepare the shared configuration.
 */
package com.pritebex.ballysports.domain.managers

import com.pritebex.ballysports.configuration.ConfigurationManager

class AppOnStartManagerInitialNetworkSharedConfig1(private val manager: AppOnStartManager) {
    suspend operator fun invoke() {
        manager.configurationManager.appContentConfigurationManager.prepareSharedConfiguration()
    }
}
