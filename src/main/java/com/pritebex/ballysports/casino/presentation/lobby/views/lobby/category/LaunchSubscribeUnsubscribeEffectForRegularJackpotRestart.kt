/*
 * Keeps the jackpot id and both subscription callbacks so that the subscription effect call can be
 * replayed as a composable lambda.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable

// Restarts LaunchSubscribeUnsubscribeEffectForRegularJackpot with the captured arguments on recomposition.
internal class LaunchSubscribeUnsubscribeEffectForRegularJackpotRestart(
    private val jackpotId: String,
    private val onSubscribe: Function1<String, Unit>?,
    private val onUnsubscribe: Function1<String, Unit>,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        // onSubscribe may be null and is passed as it is; onUnsubscribe is required.
        launchSubscribeUnsubscribeEffectForRegularJackpot(
            jackpotId, onSubscribe, onUnsubscribe
        )
    }
}
