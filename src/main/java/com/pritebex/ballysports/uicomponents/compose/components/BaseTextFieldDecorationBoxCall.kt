/*
 * Holds one set of decoration-box arguments and, when invoked as a composable lambda, runs
 * BaseTextFieldDecorationBox again with them.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import androidx.compose.material.TextFieldColors
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState

/** Call stub that re-invokes the base text field decoration box. */
internal class BaseTextFieldDecorationBoxCall(
    private val value: String,
    private val content: @Composable () -> Unit,
    private val state: TextFieldConfiguration,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
    private val textState: TextFieldState,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Maps the fields to the box's parameter names: content becomes innerTextField, state
        // becomes textFieldConfiguration and textState becomes state.
        BaseTextFieldDecorationBox(
            value = value,
            innerTextField = content,
            textFieldConfiguration = state,
            interactionSource = interactionSource,
            colors = colors,
            state = textState
        )
    }
}
