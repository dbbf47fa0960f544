/*
 * Drops the current focus through the captured focus manager each time it is invoked.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.focus.FocusManager

internal class JalvedorWagerFieldFocusClear(private val focusManager: FocusManager) : Function0<Unit> {
    override operator fun invoke() {
        focusManager.clearFocus()
    }
}
