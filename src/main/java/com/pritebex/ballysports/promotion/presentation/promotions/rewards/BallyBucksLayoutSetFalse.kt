/*
 * Callback object whose only effect is writing false into the shared Boolean state, recomposing
 * its readers.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.MutableState

private class BallyBucksLayoutSetFalse(private val booleanState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        booleanState.value = false
    }
}
