/*
 * Expansion callback that flips the shared expanded state on every call and ignores the value
 * passed in, so passing true while the state is true sets it to false.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState

internal class ExpandedStateToggle(
    private val expandedState: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(newValue: Boolean) {
        expandedState.value = expandedState.value.not()
    }
}
