package com.pritebex.ballysports.domain.managers.loading

import app.analytics.VerticalSwitchLoadingData
import Ka.VerticalProvider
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
    /**
     * The nearly-finished feature is off only for product "monopolyca". The initial vertical is
     * null when the provider has no data.
     */
    val loadingState =
        MutableStateFlow(
            VerticalSwitchLoadingData(
                isLoading = null,
                initialVertical = verticalProvider.getData()?.key,
                enableNearlyFinishedFeature = productName != "monopolyca",
                timedOut = false,
            ),
        )
    var nearlyFinishedJob: Job? = null
    var timeoutJob: Job? = null

    init {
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
        // A null isLoading is handled like false and stops both jobs.
        if (loadingData.isLoading == true) {
            // Cancel before relaunching so at most one job of each kind runs; each new loading
            // update restarts both timers.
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
}
