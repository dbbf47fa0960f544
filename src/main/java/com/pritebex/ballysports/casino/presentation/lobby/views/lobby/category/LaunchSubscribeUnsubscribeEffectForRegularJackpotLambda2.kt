package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composer
import helpers.ComposerUtils

// Restarts LaunchSubscribeUnsubscribeEffectForRegularJackpot with the captured arguments on recomposition.
internal class LaunchSubscribeUnsubscribeEffectForRegularJackpotLambda2(
    private val jackpotId: String,
    private val onSubscribe: Function1<String, Unit>?,
    private val onUnsubscribe: Function1<String, Unit>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. The flags captured at creation are passed on
        // with the lowest bit set, after the same id and callbacks.
        LaunchSubscribeUnsubscribeEffectForRegularJackpot(
            jackpotId, onSubscribe, onUnsubscribe,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
