package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.FocusState

/** Default no-op focus handler for the date picker field. */
internal object FocusChangedNoOp : Function1<FocusState, Unit> {
    /**
     * Ignores every focus state and does nothing.
     */
    override fun invoke(it: FocusState) = Unit
}
