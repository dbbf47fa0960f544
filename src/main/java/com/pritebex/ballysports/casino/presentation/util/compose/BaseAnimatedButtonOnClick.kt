/*
 * Runs the wrapped click handler only while the shared visible flag is true.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.MutableState

/** On click delegate. */
internal class BaseAnimatedButtonOnClick(
    val visibleState: MutableState<Boolean>,
    val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (visibleState.value) {
            // The flag is cleared before onClick, so repeat clicks do nothing until something sets
            // it true again.
            visibleState.value = false
            onClick()
        }
    }
}
