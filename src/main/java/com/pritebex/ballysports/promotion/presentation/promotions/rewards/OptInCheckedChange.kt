/*
 * Writes each checkbox change straight into the shared MutableState, so composables reading it
 * recompose with the new value.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.MutableState

/**
 * Checkbox checked state change callback.
 */
private class OptInCheckedChange(
    private val checkedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checkedState.value = value
    }
}
