/*
 * Wraps a Float callback so that each call first sets the shared Boolean state to false, then
 * forwards the value unchanged.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.MutableState

private class BallyBucksLayoutOnValueChange(
    private val booleanState: MutableState<Boolean>,
    private val onValueChange: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        booleanState.value = false
        onValueChange(value)
    }
}
