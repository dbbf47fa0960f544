package com.velnedex.ballybet.features.networkchecker

import kotlinx.coroutines.delay

internal suspend fun NetworkProviderChangeDetector.fireNetworkStatusChangeEvent(delay: Long, newStatus: NetworkStatus) {
    if (delay > 0) {
        delay(delay)
    }

    // A first status of CONNECTED sets the baseline without emitting.
    val isInitialConnected = currentStatus == null && newStatus == NetworkStatus.CONNECTED

    if (currentStatus != newStatus && !isInitialConnected) {
        changeEvents.emit(newStatus)
    }

    currentStatus = newStatus
}
