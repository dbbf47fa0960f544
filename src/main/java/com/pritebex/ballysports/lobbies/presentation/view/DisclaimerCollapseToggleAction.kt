/*
 * Flips the Boolean held in a MutableState on each call, so successive calls alternate true and
 * false.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.MutableState as W_2

internal class DisclaimerCollapseToggleAction(
    private val collapsedState: W_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        collapsedState.value = collapsedState.value.not()
    }
}
