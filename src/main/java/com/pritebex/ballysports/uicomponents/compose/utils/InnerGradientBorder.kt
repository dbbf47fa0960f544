package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import app.typography.ColorPalette

/** The gradient border of VAIX pre-pack cards and buttons: 1 dp, the brand gradient, rounded corners. */
fun getInnerGradientDefaultBorderWithRoundedCorners(): Modifier = Modifier.border(
    width = 1.dp,
    brush = Brush.linearGradient(ColorPalette.gradientBackgroundColors()),
    shape = RoundedCornerShape(AppSpacing.spacingSmall),
)
