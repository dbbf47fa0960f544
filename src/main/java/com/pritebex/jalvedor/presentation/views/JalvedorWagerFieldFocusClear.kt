package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.focus.k_2

/**
 * Wraps focusManager.a() as a no-argument callback so it can be passed where a lambda is expected.
 */
internal class JalvedorWagerFieldFocusClear(private val focusManager: k_2) : Function0<Unit> {
    override operator fun invoke() {
        focusManager.a()
    }
}
