/*
 * Runs the confirm callback only when the checkbox state is checked.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.MutableState

/**
 * Opt-in confirm callback.
 */
private class OptInConfirmAction(
    private val onConfirm: (() -> Unit)?,
    private val checkedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // An unchecked box ignores the tap, and a checked box with a null onConfirm also does
        // nothing.
        if (checkedState.value) {
            onConfirm?.invoke()
        }
    }
}
