/*
 * Reacts to Firebase Remote Config pushes for FirebaseRemoteConfigManager. A refetch happens only
 * when this build's maintenance key is among the updated keys, and listener errors go to the
 * manager's reportError.
 */
package com.pritebex.ballysports.domain.managers

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.launch

class RemoteConfigUpdateListener(private val manager: FirebaseRemoteConfigManager) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Launched in the manager's scope because getMaintenanceModeKey suspends.
        manager.coroutineScope.launch {
            val maintenanceModeKey = manager.getMaintenanceModeKey()
            if (maintenanceModeKey != null && maintenanceModeKey in configUpdate.updatedKeys) {
                manager.fetchRemoteMaintenanceStatus()
            }
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        manager.reportError()
    }
}
