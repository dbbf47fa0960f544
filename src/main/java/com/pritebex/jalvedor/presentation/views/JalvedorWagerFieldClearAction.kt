/*
 * Clears the wager field on tap: it first requests focus for the field, then sends an empty string
 * to the input listener.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.focus.FocusRequester as k_2
import app.wager.input.WagerInputViewModel

internal class JalvedorWagerFieldClearAction(
    private val focusRequester: k_2,
    private val inputListener: WagerInputViewModel
) : Function0<Unit> {
    override operator fun invoke() {
        focusRequester.requestFocus()
        inputListener.onValueChange("")
    }
}
