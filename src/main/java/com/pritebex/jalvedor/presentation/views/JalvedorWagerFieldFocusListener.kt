package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.n_2

internal class JalvedorWagerFieldFocusListener(private val onFocus: () -> Unit) : Function1<n_2, Unit> {
    override operator fun invoke(focusState: n_2) {
        // onFocus fires only when b() on the state is true, not on every focus change.
        if ((focusState as FocusStateImpl).b()) {
            onFocus.invoke()
        }
    }
}
