package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.MutableState as W_2

/**
 * Supplies the Boolean holder that DisclaimerCollapseToggleAction toggles, seeded with true.
 */
internal object DisclaimerViewIsCollapsed2 : Function0<W_2<Boolean>> {
    override fun invoke(): W_2<Boolean> {
        return androidx.compose.runtime.mutableStateOf(true)
    }
}
