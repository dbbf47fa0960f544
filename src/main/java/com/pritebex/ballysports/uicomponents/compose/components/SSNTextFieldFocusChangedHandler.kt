/*
 * Focus listener that passes each FocusState unchanged to the wrapped callback.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.FocusState

internal class SSNTextFieldFocusChangedHandler(
    private val onFocusChanged: (FocusState) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
    }
}
