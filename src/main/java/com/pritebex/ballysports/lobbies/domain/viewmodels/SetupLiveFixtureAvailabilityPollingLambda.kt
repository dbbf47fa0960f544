/*
 * Suspend call that starts live fixture availability polling by calling the view model's
 * pollLiveFixtureAvailability.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class SetupLiveFixtureAvailabilityPollingLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.pollLiveFixtureAvailability()
    }
}
