/*
 * Acts as the decoration-box lambda of the date text field. Given the inner text field, it draws
 * BaseTextFieldDecorationBox around it, using the state's current text, the configuration, the
 * interaction source and the colors.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldColors as DefaultTextFieldColors
import androidx.compose.runtime.Composable
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState

/** Decoration box lambda that wraps the inner text field in the base decoration. */
internal class DatePickerTextFieldContent(
    private val state: TextFieldState,
    private val textFieldState: TextFieldConfiguration,
    private val interactionSource: MutableInteractionSource,
    private val colors: DefaultTextFieldColors,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The inner field is wrapped in InnerTextFieldContent and invoked inside a new lambda, so
        // the box renders the composable it was handed.
        BaseTextFieldDecorationBox(
            value = state.text,
            innerTextField = { InnerTextFieldContent(innerTextField)() },
            textFieldConfiguration = textFieldState,
            interactionSource = interactionSource,
            colors = colors,
            state = state,
        )
    }
}
