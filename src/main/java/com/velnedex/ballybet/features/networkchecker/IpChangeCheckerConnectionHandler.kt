/*
 * When connected, two collectors are relaunched in the checker's lifecycle scope. Each turns a
 * true logout trigger or jurisdiction change into one emission on ipChangeFlow. Their jobs are
 * kept in collectJob and secondJob so that later calls can replace or stop them.
 */
package com.velnedex.ballybet.features.networkchecker

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

// Restarts both trigger collectors while connected, stops them otherwise
internal suspend fun IpChangeChecker.handleConnectionChange(connected: Boolean) {
    if (connected) {
        // Cancelling first means a repeated connected call replaces the old collectors instead of
        // running duplicates.
        collectJob?.cancel()
        secondJob?.cancel()
        Timber.tag("Geotag").w("Connected")
        collectJob = lifecycleCoroutineScope.launch {
            sessionManager.logoutTrigger.collectLatest { logoutTrigger ->
                if (logoutTrigger) {
                    Timber.tag("Geotag").w("Logout triggered")
                    ipChangeFlow.emit(Unit)
                }
            }
        }

        secondJob = lifecycleCoroutineScope.launch {
            jurisdictionHolder.jurisdictionChanged.collectLatest {
                if (it) {
                    Timber.tag("Geotag").w("Jurisdiction changed")
                    ipChangeFlow.emit(Unit)
                }
            }
        }
    } else {
        collectJob?.cancel()
        secondJob?.cancel()
    }
}
