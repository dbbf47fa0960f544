/*
 * Text listener that passes each new value unchanged to the wrapped callback.
 */
package com.pritebex.ballysports.uicomponents.compose.components

internal class SSNTextFieldValueHandler(
    private val onValueChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange(value)
    }
}
