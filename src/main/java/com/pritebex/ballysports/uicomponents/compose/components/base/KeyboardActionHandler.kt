package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import app.search.model.TextFieldState

/**
 * Handles keyboard action events for a text field component.
 *
 * This class is responsible for processing keyboard actions, such as the "Done" action,
 * and managing focus state and text value updates.
 *
 * @param focusManager The focus manager responsible for managing focus within the component.
 * @param onValueChange A callback function invoked with the current text when the action is performed.
 * @param state The current state of the text field.
 */
class KeyboardActionHandler(
    private val focusManager: FocusManager,
    private val onValueChange: (String) -> Unit,
    private val state: TextFieldState
) : (KeyboardActionScope) -> Unit {
    /**
     * Invoked when a keyboard action occurs.
     *
     * This method runs the default "Done" keyboard action, clears the focus and triggers
     * the onValueChange callback.
     */
    override fun invoke(receiver: KeyboardActionScope) {
        receiver.defaultKeyboardAction(ImeAction.Done)
        focusManager.clearFocus()
        // The text is read from the field state, not from the action receiver, so the callback
        // gets whatever the state holds, including an empty string.
        val value = state.text
        // Called on every action, even when the text is unchanged or empty.
        onValueChange(value)
    }
}
