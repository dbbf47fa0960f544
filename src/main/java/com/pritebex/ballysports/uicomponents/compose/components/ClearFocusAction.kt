package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.f_2

/** Action that clears focus when dialog is cancelled. */
internal class ClearFocusAction(
    private val focusManager: f_2,
) : Function0<Unit> {
    override fun invoke() {
        // Only this runs on cancel, so the states and onDateSelected stay untouched.
        f_2.a(focusManager)
    }
}
