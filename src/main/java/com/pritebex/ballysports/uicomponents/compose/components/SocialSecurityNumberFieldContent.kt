/*
 * Captures the field state and the main input controller, then renders SocialSecurityNumberField
 * with both when invoked as composable content.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.search.model.TextFormInputState

internal class SocialSecurityNumberFieldContent(
    private val fieldState: TextFormInputState,
    private val controller: MultipleInputController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SocialSecurityNumberField(
            state = fieldState,
            mainController = controller,
        )
    }
}
