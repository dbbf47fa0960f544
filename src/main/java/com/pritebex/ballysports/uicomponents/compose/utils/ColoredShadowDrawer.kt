/*
 * Draws a colored, blurred shadow behind a rounded rectangle filling the draw area, using the
 * framework Paint shadow layer inside a Compose draw scope.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

internal class ColoredShadowDrawer(
    private val color: Color,
    private val alpha: Float,
    private val blurRadius: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val cornerRadius: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
        // The shape itself is painted fully transparent, so only the shadow layer is visible.
        val transparentColor = color.copy(alpha = 0.0f).toArgb()
        val shadowColor = color.copy(alpha = alpha).toArgb()

        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                this.color = transparentColor
                // Blur and offsets are given in dp and converted to pixels here.
                setShadowLayer(blurRadius.dp.toPx(), offsetX.dp.toPx(), offsetY.dp.toPx(), shadowColor)
            }
            canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadius.dp.toPx(), cornerRadius.dp.toPx(), paint)
        }
    }
}
