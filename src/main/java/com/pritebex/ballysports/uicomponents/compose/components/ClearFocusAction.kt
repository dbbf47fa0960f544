package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.FocusManager

/** Action that clears focus when dialog is cancelled. */
internal class ClearFocusAction(
    private val focusManager: FocusManager,
) : Function0<Unit> {
    override fun invoke() {
        // Only this runs on cancel, so the states and onDateSelected stay untouched.
        focusManager.clearFocus()
    }
}
