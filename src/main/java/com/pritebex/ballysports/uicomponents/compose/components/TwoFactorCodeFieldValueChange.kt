package com.pritebex.ballysports.uicomponents.compose.components

import app.dropdown.model.FormState

/**
 * Writes every edit straight into the input field, with no filtering or trimming.
 */
class TwoFactorCodeFieldValueChange(private val state: FormState) : (String) -> Unit {
    override fun invoke(value: String) {
        // Update state with the new value
        state.fields.input.value = value
    }
}
