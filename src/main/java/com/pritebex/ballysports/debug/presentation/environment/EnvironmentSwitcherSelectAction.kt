package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.runtime.MutableState
import app.text.SystemBetInfoAdapter

internal class EnvironmentSwitcherSelectAction(
    private val selectedIndexState: SystemBetInfoAdapter,
    private val expandedState: MutableState<Boolean>
) {
    /**
     * Stores the tapped index first, then sets expandedState to true.
     */
    operator fun invoke(index: Int) {
        selectedIndexState.setIndex(index)
        expandedState.value = true
    }

}
