/*
 * Bundles the seven arguments of TextFormInputView into an object that is itself a composable
 * lambda. The view can then be passed wherever a @Composable () -> Unit slot is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import app.search.model.TextFieldConfiguration
import app.search.model.TextFormInputState

/**
 * Holds the arguments so TextFormInputView can run later as a composable lambda.
 */
internal class TextFormInputViewCall(val modifier: Modifier, val textFormState: TextFormInputState, val onAction: () -> Unit, val onValueChange: (String) -> Unit, val onFocusChanged: (FocusState) -> Unit, val enabled: Boolean, val inputState: TextFieldConfiguration) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed unchanged and in constructor order each time this lambda is
        // composed.
        TextFormInputView(modifier, textFormState, onAction, onValueChange, onFocusChanged, enabled, inputState)
    }
}
