/*
 * Sets the shared expanded flag to false, which collapses any composable that reads this flag.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.MutableState

internal class EnvironmentSwitcherDismissAction(
    private val expandedState: MutableState<Boolean>
) {
    operator fun invoke() {
        expandedState.value = false
    }
}
