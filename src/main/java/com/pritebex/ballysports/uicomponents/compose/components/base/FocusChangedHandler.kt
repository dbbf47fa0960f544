package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Manages the handling of focus state changes for a text field component.
 *
 * This class is responsible for updating the text field's focused state and
 * notifying when the text field gains focus.
 *
 * @param focusedState A mutable state that tracks whether the text field is currently focused.
 * @param onFocused A callback function invoked when the text field gains focus.
 */
class FocusChangedHandler(
    private val focusedState: MutableState<Boolean>,
    private val onFocused: () -> Unit,
) : (FocusState) -> Unit {
    /**
     * Invoked when the focus state changes.
     *
     * This function updates the focused state of the text field and triggers the
     * onFocused callback when the text field gains focus.
     *
     * @param focusState The new focus state of the text field.
     */
    override fun invoke(focusState: FocusState) {
        // Written on every focus event, so the state goes back to false when focus is lost, not
        // only set to true on gain.
        focusedState.value = focusState.isFocused
        if (focusState.isFocused) {
            // Runs on every event that reports focus, so it can fire again if focus is reported
            // while already held.
            onFocused()
        }
    }
}
