/*
 * Composable lambda that calls SSNFormInputView again with the captured modifier, input
 * controller, focus manager and helper state, so the view can be rebuilt later from the same
 * arguments.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.search.model.TextFieldHelperState

internal class SSNFormInputViewWrapper(
    val modifier: Modifier,
    val inputController: MultipleInputController,
    val focusRequester: FocusManager,
    val state: TextFieldHelperState,
    val changed: Int,
    val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go in constructor order, so any change to SSNFormInputView's parameter order
        // must be matched here.
        SSNFormInputView(modifier, inputController, focusRequester, state)
    }
}
