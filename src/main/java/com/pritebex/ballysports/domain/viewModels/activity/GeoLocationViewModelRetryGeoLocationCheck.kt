/*
 * Starts a manual location re-check. It acts only when location is ready and the user is logged
 * in. It marks the retry in progress and bumps the shared retry count, up to a cap.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState
import kotlinx.coroutines.launch
import logging.Log
import logging.Logger

fun GeoLocationViewModel.retryGeoLocationCheck(onMaxRetryReached: () -> Unit) {
    viewModelScope.launch {
        if (state.value.isLocationReady && sessionManager.isLoggedIn()) {
            isRetryInProgress = true
            val maxRetryReached = {
                dialogController.setVelveTecRetryState(VelveTecRetryState.INVISIBLE)
                onMaxRetryReached()
            }
            Logger.instance.tag("Geotag")
            Log.debug()
            geolocationController.retryCount.apply {
                // From 0, three calls raise the count to 3, and a fourth call hides the retry UI
                // and calls onMaxRetryReached, leaving the count at 3 until something resets it.
                if (value < 3) {
                    value++
                } else {
                    maxRetryReached()
                }
            }
        }
    }
}
