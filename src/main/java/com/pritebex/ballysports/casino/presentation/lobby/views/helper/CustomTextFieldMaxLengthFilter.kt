/*
 * Passes text changes on only while they fit within a maximum length.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.ui.text.input.TextFieldValue

private class CustomTextFieldMaxLengthFilter(
    private val maxLength: Int,
    private val onValueChange: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(changedValue: TextFieldValue) {
        // Zero means no limit. With a limit of 5, "abcdef" is dropped.
        if ((maxLength != 0 && changedValue.text.length <= maxLength) || maxLength == 0)
            onValueChange(changedValue)
    }
}
