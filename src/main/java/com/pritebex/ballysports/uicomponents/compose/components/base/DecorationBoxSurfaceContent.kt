/*
 * Draws the outlined border behind a text field with TextFieldDefaults.BorderBox. It takes its
 * colours from the given TextFieldColors and its focus state from the given interaction source.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import androidx.compose.foundation.shape.RoundedCornerShape
import app.search.model.TextFieldState
import app.typography.AppSpacing

internal class DecorationBoxSurfaceContent(
    private val state: TextFieldState,
    private val iconColors: TextFieldColors,
    private val interactionSource: InteractionSource
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content() {
        // Only the ERROR UI state selects the error border colour; every other state uses the
        // normal enabled or disabled colours.
        val isError = state.textFieldUIState == TextFieldUIState.ERROR
        // Focus, read from interactionSource, chooses the 2.dp border over the 1.dp unfocused one,
        // so the source must be the text field's own.
        TextFieldDefaults.BorderBox(
            enabled = state.isEnabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = iconColors,
            shape = RoundedCornerShape(AppSpacing.cornerSize),
            focusedBorderThickness = 2.dp,
            unfocusedBorderThickness = 1.dp
        )
    }
}
