/*
 * Reacts to real-time Remote Config updates by handling each reported ConfigUpdate in a coroutine.
 * If the updated keys include the beta access key or the maintenance mode key, the config is
 * fetched and activated, and a PrefCompletionListener for that key is attached. The two keys are
 * checked independently, so an update that touches both starts two fetch-and-activate calls, each
 * with its own listener.
 */
package com.pritebex.ballysports.domain.managers

import app.startup2.PrefCompletionListener
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.launch

object FirebaseRemoteConfigManager {

    /**
     * Sets the minimum fetch interval, in seconds, through the settings builder; the returned task
     * is not awaited.
     */
    private fun setFirebaseFetchInterval(fetchInterval: Long) {
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = fetchInterval
        })
    }


    /**
     * Returns at once, and the key checks run later in coroutineScope.
     */
    fun observeRemoteConfigUpdates(configUpdate: ConfigUpdate) {
        coroutineScope.launch {
            onUpdate(configUpdate)
        }
    }

    private suspend fun onUpdate(configUpdate: ConfigUpdate) {
        // Both keys become strings so they can be matched against the key names in updatedKeys.
        val betaAccessKey = getBetaAccessKey().toString()
        val maintenanceModeKey = getMaintenanceModeKey().toString()

        if (configUpdate.updatedKeys.contains(betaAccessKey)) {
            // The listener gets this object, the key and 0, and the maintenance branch passes the
            // same arguments with 1 in their place.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
                PrefCompletionListener(
                    this,
                    betaAccessKey,
                    0
                )
            )
        }

        if (configUpdate.updatedKeys.contains(maintenanceModeKey)) {
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                    PrefCompletionListener(
                        this,
                        maintenanceModeKey,
                        1
                    )
                )
        }
    }


}
