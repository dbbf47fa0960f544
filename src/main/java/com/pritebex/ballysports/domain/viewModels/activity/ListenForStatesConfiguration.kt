package com.pritebex.ballysports.domain.viewModels.activity

import com.bumptech.glide.c_2

internal class ListenForStatesConfiguration(
    private val viewModel: MainActivityViewModel,
) {
    /**
     * Runs only once a states configuration has been received.
     */
    suspend fun start(states: Map<*, *>?) {
        // A null map skips the call with deviceLocationManager entirely.
        if (states == null) return
        c_2.t(viewModel.deviceLocationManager)
    }
}
