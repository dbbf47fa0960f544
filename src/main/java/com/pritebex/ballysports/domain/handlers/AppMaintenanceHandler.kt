/*
 * Sends the app-maintenance page effect once a maintenance configuration is present, and loads
 * that configuration first when it is missing. All work runs in the process lifecycle owner's
 * coroutine scope rather than in the caller's.
 */
package com.pritebex.ballysports.domain.handlers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import effects.EffectStation
import com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager
import app.navigation3.LaunchAppMaintenancePage
import app.state5.IntentUtils
import kotlinx.coroutines.launch

class AppMaintenanceHandler(
    private val appMaintenanceConfigurationManager: AppMaintenanceConfigurationManager,
    val intentUtils: IntentUtils,
    private val effectStation: EffectStation,
    private val processLifecycleOwner: LifecycleOwner
) {

    /**
     * Becomes true only after the page effect has been sent, and nothing in this class sets it
     * back to false.
     */
    var launched: Boolean = false


    fun launchAppMaintenanceScreen(

    ) {
        // The only condition for sending the page is a non-null configuration value, and its
        // content is not read here.
        appMaintenanceConfigurationManager.configuration.value?.let {

            processLifecycleOwner.lifecycleScope.launch {
                effectStation.send(
                    LaunchAppMaintenancePage.INSTANCE
                )
                // This is set after send returns, so launched stays false while the send is still
                // pending.
                launched = true
            }
        } ?: run {
            // No configuration yet: load it first, then try again
            processLifecycleOwner.lifecycleScope.launch {
                appMaintenanceConfigurationManager.prepareConfiguration()
                // Re-entering checks the configuration value again, now that prepareConfiguration
                // has completed.
                launchAppMaintenanceScreen()

            }

        }

    }
}
