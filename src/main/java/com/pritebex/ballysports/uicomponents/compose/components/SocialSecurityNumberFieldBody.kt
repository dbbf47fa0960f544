/*
 * Renders SSNFormInputView with vertical spacing applied. The helper state comes from the field
 * state and the focus manager comes from the current composition.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.pritebex.ballysports.uicomponents.compose.views.SSNFormInputView
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.search.model.TextFormInputState
import app.typography.AppSpacing

internal class SocialSecurityNumberFieldBody(
    private val fieldState: TextFormInputState,
    private val controller: MultipleInputController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh padded Modifier is built on every invocation. Only vertical padding is set, so
        // the horizontal layout is left to the parent.
        val modifier = Modifier.padding(vertical = AppSpacing.verticalPadding)
        // The helper state is read from the field state each time the body is invoked, so it
        // tracks whatever that state currently holds.
        val helperState = fieldState.textFieldHelperState
        SSNFormInputView(
            modifier = modifier,
            mainController = controller,
            focusManager = LocalFocusManager.current,
            helperState = helperState,
        )
    }
}
