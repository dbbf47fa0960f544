/*
 * Supplies a small circular progress indicator as a reusable object that can be passed to any slot
 * taking a composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Composable function that shows a small circular progress indicator for base text fields.
 */
object BaseTextFieldProgressIndicatorContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The same size is used for both width and height, so the ring stays circular.
        val spacing = AppSpacing.progressIndicatorSize
        CircularProgressIndicator(
            modifier = Modifier.size(spacing, spacing),
            color = ColorPalette.PreviewBackground,
            strokeWidth = 1.dp
        )
    }
}
