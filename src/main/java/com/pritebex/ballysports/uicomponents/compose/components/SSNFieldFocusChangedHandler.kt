/*
 * Reacts to focus changes on one SSN input. It is gated by a shared flag that SSNFieldFocusEffect
 * sets to true.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.dropdown.model.CallbackFieldState

internal class SSNFieldFocusChangedHandler(
    private val controller: MultipleInputController,
    private val focusRequester: CallbackFieldState,
    private val hasFocusState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Until the flag is true, every focus event is dropped, so events that arrive before the
        // effect has run change nothing.
        if (!hasFocusState.value) {
            return
        }

        if (focusState.isFocused) {
            // Gaining focus clears the errors on every item in the controller before the field
            // state is submitted. Losing focus resets the field state instead.
            controller.items.forEach { it.clearError() }
            focusRequester.submit()
        } else {
            focusRequester.reset()
        }
    }
}
