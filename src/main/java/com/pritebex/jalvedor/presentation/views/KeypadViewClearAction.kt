/*
 * Closes the keypad in three ordered steps: it hides the keyboard flag, confirms the entered wager
 * through the input model, and then clears focus.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.focus.FocusManager
import keyboard.KeyboardController
import app.wager.input.WagerInputViewModel

/**
 * Wrapper class for KeypadView clear action.
 */
internal class KeypadViewClearAction(
    private val flagState: KeyboardController,
    private val inputState: WagerInputViewModel,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        // The flag is hidden before confirm runs, so the keypad is already marked hidden while the
        // wager is committed.
        flagState.visibility.set(false)
        inputState.confirm()
        // Focus is dropped last, after the wager value has been confirmed.
        focusManager.clearFocus()
    }
}
