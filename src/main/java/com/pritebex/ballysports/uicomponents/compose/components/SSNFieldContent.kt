/*
 * Captures a modifier, the controller shared by the SSN digit inputs and a focus manager, then
 * renders SSNField with them when invoked inside composition.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

/**
 * Despite its name, focusRequester is a FocusManager, and it is passed on as the field's
 * focusManager.
 */
internal class SSNFieldContent(
    private val modifier: Modifier,
    private val controller: MultipleInputController,
    private val focusRequester: FocusManager,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SSNField(
            modifier = modifier,
            multipleInputController = controller,
            focusManager = focusRequester,
        )
    }
}
