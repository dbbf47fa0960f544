package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.MutableState

// Handles a click only while the button is enabled and disables it until it is shown again.
internal class BaseAnimatedButtonClick(
    private val visibleState: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (visibleState.value) {
            // Cleared before onClick runs, so repeat clicks are ignored until visibility is set
            // again.
            visibleState.value = false
            onClick()
        }
    }
}
