package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.typography.ColorPalette

// Strikes the odds through with a line from the top-right to the bottom-left corner
internal val AttemptedOddsViewCanvasLambda: (DrawScope) -> Unit = { drawScope: DrawScope ->
    val width = drawScope.size.width
    val height = drawScope.size.height
    val start = Offset(width, 0f)
    val end = Offset(0f, height)
    drawScope.drawLine(ColorPalette.strikeColor, start, end, 3f)
}
