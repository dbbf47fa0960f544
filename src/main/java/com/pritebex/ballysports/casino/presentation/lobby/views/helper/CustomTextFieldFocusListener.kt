/*
 * Copies a field's focus into a MutableState<Boolean> on every focus event, so composables that
 * read that state recompose.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.ui.focus.FocusState
import androidx.compose.runtime.MutableState

private class CustomTextFieldFocusListener(
    private val focusState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        this.focusState.value = focusState.isFocused
    }
}
