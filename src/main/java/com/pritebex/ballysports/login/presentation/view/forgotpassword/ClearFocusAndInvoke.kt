package com.pritebex.ballysports.login.presentation.view.forgotpassword

import androidx.compose.ui.focus.f_2

private class ClearFocusAndInvoke(
    private val focusRequester: f_2,
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Runs before onClick; if this throws, onClick is not invoked.
        f_2.a(focusRequester)
        onClick()
    }
}
