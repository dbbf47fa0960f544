/*
 * Handles key events for one SSN input. Backspace in an empty input steps focus back toward the
 * previous input.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal class SSNFieldKeyHandler(
    private val focusManager: FocusManager,
    private val index: Int,
    private val textState: MutableState<String?>,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Backspace in an empty field moves focus to the field on the left
        return if (keyEvent.key == Key.Backspace) {
            // A null text counts as empty here, the same as "".
            if (textState.value.isNullOrEmpty()) {
                focusManager.moveFocus(FocusDirection.Left)
                // The first input at index 0 has no input to its left, so after the move attempt
                // focus is cleared completely.
                if (index == 0) {
                    focusManager.clearFocus()
                }
            }
            // Every Backspace is reported as handled, whether or not focus moved. Any other key
            // returns false, so it passes on to other handlers.
            true
        } else {
            false
        }
    }
}
