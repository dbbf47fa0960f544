/*
 * Clears focus, then runs the wrapped click callback.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAndInvoke(
    private val focusManager: FocusManager,
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Done first, so focus is already cleared even if onClick throws.
        focusManager.clearFocus()
        onClick()
    }
}
