/*
 * Feeds each forced update state value, null included, to
 * AppOnStartManagerObserveConfigResults1Inner. collectLatest cancels handling of a stale value
 * when a newer one arrives, and the call suspends while collecting.
 */
package com.pritebex.ballysports.domain.managers

import com.pritebex.ballysports.configuration.ConfigurationManager
import app.config4.CombinedConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppOnStartManagerObserveConfigResults1(private val manager: AppOnStartManager) {
    suspend operator fun invoke(scope: CoroutineScope){
        manager.configurationManager.forcedUpdateState
            .collectLatest { currentConfig:CombinedConfiguration?->
               AppOnStartManagerObserveConfigResults1Inner(manager).invoke(currentConfig)

            }
    }
}
