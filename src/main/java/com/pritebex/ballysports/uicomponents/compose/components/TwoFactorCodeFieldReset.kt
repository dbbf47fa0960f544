/*
 * Zero-argument callback that resets the wrapped FormState each time it runs.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import app.dropdown.model.FormState

class TwoFactorCodeFieldReset(private val state: FormState) : () -> Unit {
    override fun invoke() {
        state.resetForm()
    }
}
