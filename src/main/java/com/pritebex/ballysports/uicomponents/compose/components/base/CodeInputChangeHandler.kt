package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.ui.text.input.TextFieldValue
import app.dropdown.model.FormState

/**
 * Handles changes to the two-factor code input field.
 *
 * This class is responsible for processing input changes, enforcing any length restrictions,
 * and managing the triggering of relevant callbacks based on the input state.
 *
 * @param formState The current state of the form.
 * @param onValueChange A callback function invoked when the input value changes.
 * @param onCodeComplete A callback function invoked when the code input is complete.
 */
class CodeInputChangeHandler(
    private val formState: FormState,
    private val onValueChange: (String) -> Unit,
    private val onCodeComplete: (String) -> Unit
) : (TextFieldValue) -> Unit {
    /**
     * Invoked when the input value changes.
     *
     * This method limits the input length to a maximum of 6 characters and triggers the
     * onValueChange callback. If the input reaches the maximum length, it also triggers
     * the onCodeComplete callback.
     */
    override fun invoke(it: TextFieldValue) {
        // More than six characters is dropped without calling onValueChange, so the caller keeps
        // the previous text. A paste of seven or more is ignored entirely, not cut to six.
        if (it.text.length > 6) {
            return
        }
        val annotatedString = it.annotatedString
        val text = annotatedString.text
        onValueChange(text)

        // Fires on every change that leaves exactly six characters, so editing one digit of a full
        // code fires it again.
        if (it.text.length == 6) {
            onCodeComplete(it.text)
        }
    }
}
