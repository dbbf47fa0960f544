/*
 * Each time the process reaches STARTED, it fetches the remote maintenance status; the work is
 * cancelled on stop and runs again on the next start.
 */
package com.pritebex.ballysports.domain.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.startup2.AppLaunchCoordinator

suspend fun AppLaunchCoordinator.initRemoteFirebaseMaintenance() {
    processLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (remoteConfigManager as FirebaseRemoteConfigManager).fetchRemoteMaintenanceStatus()
    }
}
