/*
 * Container slot that draws a Material BorderBox with corners rounded by AppSpacing.cornerRadius.
 * It uses the shared colors and interaction source, so the border colour follows the field's focus
 * and enabled state.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.search.model.TextFieldState
import app.typography.AppSpacing

// Outlined border drawn as the container of the dropdown field.
@OptIn(ExperimentalMaterialApi::class)
internal class TextFieldDecorationSlot(
    private val state: TextFieldState,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The border is 3 dp while focused and 2 dp otherwise. Because isError is fixed at false,
        // the error colour from colors is never used here.
        TextFieldDefaults.BorderBox(
            enabled = state.isEnabled,
            isError = false,
            interactionSource = interactionSource,
            colors = colors,
            shape = RoundedCornerShape(AppSpacing.cornerRadius),
            focusedBorderThickness = 3.dp,
            unfocusedBorderThickness = 2.dp,
        )
    }
}
