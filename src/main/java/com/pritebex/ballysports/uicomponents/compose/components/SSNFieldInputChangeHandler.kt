/*
 * Handles text changes for one single-character SSN input. It stores the value and then moves
 * focus forward, or clears focus on the last input.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.dropdown.model.CallbackFieldState

internal class SSNFieldInputChangeHandler(
    private val textHolder: CallbackFieldState,
    private val isLastField: Boolean,
    private val focusRequester: FocusManager,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Each field holds a single character
        if (value.length > 1) {
            return
        }

        // An empty value is stored too, so a cleared input is recorded but focus stays put. For
        // example, typing "7" into the last input stores it and then clears focus.
        textHolder.setInput(value)

        if (value.isEmpty()) {
            return
        }

        if (isLastField.not()) {
            focusRequester.moveFocus(FocusDirection.Next)
        } else {
            focusRequester.clearFocus()
        }
    }
}
