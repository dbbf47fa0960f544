package com.pritebex.ballysports.domain.viewModels.activity

import com.pritebex.ballysports.models.enums.LocationUpdateReason


internal class ListenForStatesConfiguration(
    private val viewModel: MainActivityViewModel,
) {
    /**
     * Runs only once a states configuration has been received.
     */
    suspend fun start(states: Map<*, *>?) {
        // A null map skips the call with deviceLocationManager entirely.
        if (states == null) return
        viewModel.deviceLocationManager.requestLocation(LocationUpdateReason.GEO_COMPLY)
    }
}
