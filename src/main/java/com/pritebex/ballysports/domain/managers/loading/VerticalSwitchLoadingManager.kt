/*
 * Keeps a shared loading-state flow for switching between verticals up to date. It resets the
 * nearly-finished flag whenever the content type changes. Three suspend timers then set the
 * nearly-finished flag after 4 s, clear a loading flag left on after 15 s, and end loading after 1
 * s. Each method suspends, so the caller chooses the coroutine and any cancellation.
 */
package com.pritebex.ballysports.domain.managers.loading

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.analytics.VerticalSwitchLoadingData

class VerticalSwitchLoadingManager(
    val verticalProvider: VerticalProvider,
    val loadingState: MutableStateFlow<VerticalSwitchLoadingData>
) {

    private var nearlyFinishedJob: Job? = null



    /**
     * This runs until the collecting coroutine is cancelled. A null content type sets verticalName
     * to null.
     */
    suspend fun observeVerticalName() {
        verticalProvider.contentType.collectLatest { contentType ->
            loadingState.value = loadingState.value.copy(
                verticalName = contentType?.key,
                isNearlyFinished = false
            )
        }
    }

    suspend fun startJobUpdateNearlyFinished() {
        // The 4 s wait comes before the flag is set, so cancelling the calling coroutine within
        // that time leaves the flag unchanged.
        delay(4000L)
        nearlyFinishedJob?.cancel()
        loadingState.value = loadingState.value.copy(isNearlyFinished = true)
    }

    suspend fun startTimeoutJob() {
        delay(15000L)
        // This only clears isLoading when it is exactly true, and leaves null or false as they
        // are.
        if (loadingState.value.isLoading == true) {
            loadingState.value = loadingState.value.copy(isLoading = false)
        }
    }

    suspend fun endSportFragmentLoading() {
        // This unconditionally ends loading 1 s after the call.
        delay(1000L)
        loadingState.value = loadingState.value.copy(isLoading = false)
    }
}
