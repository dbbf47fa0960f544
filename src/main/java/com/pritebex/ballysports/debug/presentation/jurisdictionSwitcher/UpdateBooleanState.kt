/*
 * Callback that writes each boolean it receives into the held mutable state.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.MutableState

private class UpdateBooleanState(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
