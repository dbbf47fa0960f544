package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.focus.FocusState as n_2

internal class JalvedorWagerFieldFocusListener(private val onFocus: () -> Unit) : Function1<n_2, Unit> {
    override operator fun invoke(focusState: n_2) {
        // onFocus fires only when the field is focused, not on every focus change.
        if (focusState.isFocused) {
            onFocus.invoke()
        }
    }
}
