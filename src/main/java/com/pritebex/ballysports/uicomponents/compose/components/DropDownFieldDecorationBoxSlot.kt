/*
 * Wraps a DropDownFieldDecorationBox call in an object so it can be passed as a no-argument
 * composable slot. The seven constructor values are handed through unchanged each time the slot is
 * invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState

internal class DropDownFieldDecorationBoxSlot(
    private val label: String,
    private val content: @Composable () -> Unit,
    private val state: TextFieldConfiguration,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val textFieldState: TextFieldState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so they must stay in the order of
        // DropDownFieldDecorationBox's parameters; in this call the sixth position receives
        // enabled.
        DropDownFieldDecorationBox(
            label,
            content,
            state,
            interactionSource,
            colors,
            enabled,
            textFieldState,
        )
    }
}
