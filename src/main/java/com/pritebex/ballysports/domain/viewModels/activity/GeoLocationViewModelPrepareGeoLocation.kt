/*
 * Drives the geolocation lifecycle from the login session and the device location state. It
 * combines both flows. While logged in with location ready, it starts the VelveTec licence and
 * status check and restarts the observeGeoStatus job. While logged in without it, it prompts for
 * settings. On logout it tears everything down.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import velvetec.VelveTecIdle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.auth.result.LoggedIn2 as LoggedIn
import status.InitialState

fun GeoLocationViewModel.prepareGeoLocation() {
    viewModelScope.launch {
        // The lambda runs again each time either flow emits, so logging in or granting permission
        // both retrigger the start path.
        combine(sessionManager.sessionState, state) { userSessionState, state ->
            if (userSessionState is LoggedIn) {
                if (state.isLocationReady) {
                    geolocationController.startVelveTecLicence()
                    geolocationController.startStatusCheck()
                    // Cancelling first keeps a single observeGeoStatus collector, since each ready
                    // emission would otherwise add another.
                    geoJob?.cancel()
                    geoJob = viewModelScope.launch {
                        observeGeoStatus()
                    }
                } else {
                    // The current state value is read, which may be newer than the combine's
                    // lambda parameter.
                    val currentState = this@prepareGeoLocation.state.value
                    if (currentState.isLocationEnabled.not()) {
                        // Location services off and permission missing are checked separately, so
                        // both dialogs can be shown.
                        showDialog {
                            intentUtils.startIntent(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    }
                    if (currentState.hasFineLocationPermission.not()) {
                        showDialog { intentUtils.openAppSettings() }
                    }
                }
            } else {
                // Logging out tears down every VelveTec job and cached request. It also resets
                // the retry count, toasts, isRetryInProgress and the status, so the next login starts clean.
                geolocationController.locationJob?.cancel()
                geolocationController.manager.trackingJob?.cancel()
                geolocationController.manager.triggerStateFlow.value = VelveTecIdle
                geolocationController.manager.ipCheckerJob?.cancel()
                geolocationController.manager.let {
                    it.velveTecCheckScheduler.cancel()
                    it.velveTecStorageManager.setSyncing(false)
                    it.velveTecClientHandler.clear()
                    // The stored request id is reset to an empty string so no later result is tied
                    // to a request from the old session.
                    it.latestRequestId = ""
                }
                geolocationController.licenceJob?.cancel()
                geolocationController.retryCount.value = 0
                toastManager.let {
                    it.removeToast(toastFactory.locationVerifiedToast())
                    it.removeToast(toastFactory.verifyingLocationToast())
                }
                isRetryInProgress = false
                geoStatusHolder.set(InitialState)
            }
        }.collect()
    }
}
