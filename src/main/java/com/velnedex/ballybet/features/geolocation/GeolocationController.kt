package com.velnedex.ballybet.features.geolocation

import app.geolocation.verify.GeolocationStateCollector
import com.velnedex.ballybet.features.geolocation.managers.VelveTecStatusManagerImpl
import geostatus.VelveTecStatusLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import velvetec.LicenceFetchResult
import velvetec.VelveTecVerified

/**
 * Runs the geolocation check for the signed-in player (GeoLocationViewModel): starts the manager's
 * licence checks, routes its trigger states (GeolocationStateCollector) and starts a new check on
 * each retry. retryCount counts the player's retries (at most 3); statusFlow is that count as the
 * alerts read it (3: the retries are used up).
 */
class GeolocationController(val manager: VelveTecStatusManagerImpl) {
    val retryCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val statusFlow: StateFlow<Int> get() = retryCount

    /** Starts a new check on each retry. */
    var locationJob: Job? = null

    /** The manager's licence check (new sessions, connection changes). */
    var licenceJob: Job? = null

    /** Starts the manager: each new session fetches a licence once a sync was verified. */
    fun startVelveTecLicence() {
        licenceJob?.cancel()
        manager.start()
        licenceJob = manager.licenceCheckJob
    }

    /**
     * Routes the manager's trigger states to their handling and starts a new check on each retry;
     * the check begins with the stored verification (a player not yet verified gets a licence).
     */
    fun startStatusCheck() {
        val scope = manager.lifecycleCoroutineScope
        manager.trackingJob?.cancel()
        manager.trackingJob = scope.launch {
            manager.triggerStateFlow.collect(GeolocationStateCollector(manager, 0))
        }
        locationJob?.cancel()
        locationJob = scope.launch {
            retryCount.drop(1).filter { it > 0 }.collect { triggerCheck() }
        }
        manager.updateTriggerState(VelveTecVerified)
    }

    /** A new check: the sync is under way again and a licence is fetched. */
    fun triggerCheck() {
        manager.syncStateFlow.value = VelveTecStatusLoading
        manager.logGeotagDebug()
        manager.updateTriggerState(LicenceFetchResult)
    }
}
