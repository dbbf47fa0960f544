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

/** Content lambda for base text field decoration box. */
internal class BaseTextFieldDecorationContent(
    private val state: TextFieldState,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        // Drawn with state.enabled, never as an error, corners from AppSpacing.textFieldCorner and
        // 3 / 2 dp borders (focused / unfocused).
        TextFieldDefaults.BorderBox(
            state.enabled,
            false,
            interactionSource,
            colors,
            RoundedCornerShape(AppSpacing.textFieldCorner),
            3.dp,
            2.dp,
        )
    }
}
