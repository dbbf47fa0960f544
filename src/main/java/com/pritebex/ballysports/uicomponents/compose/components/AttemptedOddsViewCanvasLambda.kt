package com.pritebex.ballysports.uicomponents.compose.components

import androidx.activity.B_2
import drawing.DrawScope
import geometry.Size
import app.typography.ColorPalette

// Strikes the odds through with a line from the top-right to the bottom-left corner
internal val AttemptedOddsViewCanvasLambda: (DrawScope) -> Unit = { drawScope: DrawScope ->
    val width = Size.width(drawScope.size)
    val height = Size.height(drawScope.size)
    val start = B_2.b(width, 0f)
    val end = B_2.b(0f, height)
    DrawScope.drawLineWithDefaults(drawScope, ColorPalette.strikeColor, start, end, 3f, 0, 496)
}
