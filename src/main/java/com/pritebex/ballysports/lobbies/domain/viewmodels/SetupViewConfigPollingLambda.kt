/*
 * Suspend call that starts view config polling through the view model's pollViewConfig.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class SetupViewConfigPollingLambda(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.pollViewConfig()
    }
}
