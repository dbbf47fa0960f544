package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EnvironmentSwitcherSelectAction(
    private val selectedIndexState: MutableIntState,
    private val expandedState: MutableState<Boolean>
) {
    /**
     * Stores the tapped index first, then sets expandedState to false.
     */
    operator fun invoke(index: Int) {
        selectedIndexState.intValue = index
        expandedState.value = false
    }

}
