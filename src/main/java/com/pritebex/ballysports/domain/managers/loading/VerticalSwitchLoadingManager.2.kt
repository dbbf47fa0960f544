/*
 * Tracks the loading indicator shown while switching verticals, held in a MutableStateFlow of
 * VerticalSwitchLoadingData. When updateLoadingState receives isLoading true, it starts two timers
 * in the lifecycle scope. One sets isNearlyFinished after 4 seconds. The other forces isLoading to
 * false after 15 seconds if loading is still true, and any other value cancels both timers. A
 * collector started at construction copies each contentType key into verticalName, and
 * endSportFragmentLoading clears isLoading after one second.
 */
package com.pritebex.ballysports.domain.managers.loading

import app.analytics.VerticalSwitchLoadingData
import app.providers.VerticalProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import managers.LoadingManager

class VerticalSwitchLoadingManager(
    val verticalProvider: VerticalProvider,
    private val lifecycleOwner: LifecycleOwner,
    productName: String,
) : LoadingManager {
    val loadingState =
        MutableStateFlow(
            VerticalSwitchLoadingData(
                isLoading = null,
                verticalName = verticalProvider.getData().key,
                shouldShowSecondText = productName != "monopolyca",
                isNearlyFinished = false,
            ),
        )
    var nearlyFinishedJob: Job? = null
    var timeoutJob: Job? = null

    init {
        // The collector runs for as long as the owner's lifecycleScope stays active.
        lifecycleOwner.lifecycleScope.launch {
            observeVerticalName()
        }
    }

    fun endSportFragmentLoading() {
        lifecycleOwner.lifecycleScope.launch {
            runEndSportFragmentLoading()
        }
    }

    override fun updateLoadingState(loadingData: VerticalSwitchLoadingData) {
        loadingState.value = loadingData
        // Only an explicit true starts the timers, while both false and null cancel them.
        if (loadingData.isLoading == true) {
            // Cancelling before relaunching makes repeated true updates restart the 4 s and 15 s
            // countdowns instead of stacking extra timers.
            nearlyFinishedJob?.cancel()
            nearlyFinishedJob =
                lifecycleOwner.lifecycleScope.launch {
                    startJobUpdateNearlyFinished()
                }
            timeoutJob?.cancel()
            timeoutJob =
                lifecycleOwner.lifecycleScope.launch {
                    startTimeoutJob()
                }
        } else {
            nearlyFinishedJob?.cancel()
            timeoutJob?.cancel()
        }
    }

    // The private steps below stand in the other copy (VerticalSwitchLoadingManager.kt) as public members.

    /** Never returns while the flow is active. Each vertical change resets isNearlyFinished. */
    private suspend fun observeVerticalName() {
        verticalProvider.contentType.collectLatest { contentType ->
            loadingState.value = loadingState.value.copy(
                verticalName = contentType.key,
                isNearlyFinished = false
            )
        }
    }

    private suspend fun startJobUpdateNearlyFinished() {
        delay(4000L)
        nearlyFinishedJob?.cancel()
        loadingState.value = loadingState.value.copy(isNearlyFinished = true)
    }

    private suspend fun startTimeoutJob() {
        delay(15000L)
        // If loading already ended at 3 s, the later 15 s timeout finds isLoading false and writes
        // nothing.
        if (loadingState.value.isLoading == true) {
            loadingState.value = loadingState.value.copy(isLoading = false)
        }
    }

    private suspend fun runEndSportFragmentLoading() {
        // This writes loadingState directly instead of going through updateLoadingState, so the
        // timer jobs are not cancelled here.
        delay(1000L)
        loadingState.value = loadingState.value.copy(isLoading = false)
    }
}
