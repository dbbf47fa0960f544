/*
 * Builds a composable that shows the placeholder in the hint style while the field is empty.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.device.AppTypography
import androidx.compose.runtime.MutableState

private fun customTextFieldPlaceholder(
    value: String,
    placeholderVisible: MutableState<Boolean>,
    placeholder: String,
): @Composable () -> Unit = {
    Text(
        when {
            // The placeholder appears only when value is empty and placeholderVisible is false.
            // Otherwise an empty string is drawn.
            value.isEmpty() && placeholderVisible.value.not() -> placeholder
            else -> ""
        },
        style = AppTypography.hint,
    )
}
