/*
 * Callback that stores a chosen index and then sets the expanded state to true.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.MutableState

private class UpdateIndexState(private val indexState: MutableState<Int>, private val expandedState: MutableState<Boolean>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        indexState.value = index
        // Set on every call, even when the index is unchanged.
        expandedState.value = true
    }
}
