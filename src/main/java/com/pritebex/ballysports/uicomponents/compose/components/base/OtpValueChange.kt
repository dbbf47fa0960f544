/*
 * Wraps an OTP value-change callback and strips the prefix text from multi-character input before
 * forwarding it.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import app.search.model.TextFieldState

internal class OtpValueChange(
    private val prefixState: TextFieldState,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Every occurrence of the prefix is removed: with prefix "+1", "+1234" becomes "234".
        // Single-character input is never altered.
        val newValue = if (prefixState.text.isNotEmpty() && value.length > 1) {
            value.replace(prefixState.text, "")
        } else {
            value
        }
        onValueChange(newValue)
    }
}
