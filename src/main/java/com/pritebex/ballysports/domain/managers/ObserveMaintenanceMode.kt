/*
 * While the process is started, watches the remote fetching flag. True opens the maintenance
 * screen. False restarts the app, but only if that screen was launched.
 */
package com.pritebex.ballysports.domain.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import flows.ReadOnlyStateFlow
import flows.collectWithAction
import app.range.ExternalIntents
import app.startup2.AppLaunchCoordinator

suspend fun AppLaunchCoordinator.observeMaintenanceMode() {
    processLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val isFetching = remoteConfigManager.remoteFetchingFlow
        ReadOnlyStateFlow(isFetching).collectWithAction { fetching ->
            if (fetching) {
                appMaintenanceHandler.launchAppMaintenanceScreen()
            } else appMaintenanceHandler.takeIf { it.launched }?.apply {
                // The flag is cleared before restarting, so each launched screen leads to at most
                // one restart.
                launched = false
                (intentUtils as ExternalIntents).restartApp()
            }
        }
    }
}
