/*
 * Strokes a row's edges with plain lines in its draw scope, with positions inset by the raw border
 * width in pixels.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws the left and right borders, and the bottom border unless this is the last row.
internal class RowBorderDrawer(
    private val borderWidth: Float,
    private val color: Color,
    private val isLast: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
        // With borderWidth 1 and width 200, the left line sits at x=1 and the right at x=199.
        val widthWithWidth = size.width - borderWidth
        val heightWithWidth = size.height - borderWidth

        // Each stroke is borderWidth in dp converted to pixels, plus one pixel.
        drawLine(
            color = color,
            start = Offset(borderWidth, 0f),
            end = Offset(borderWidth, size.height),
            strokeWidth = borderWidth.dp.toPx() + 1
        )

        drawLine(
            color = color,
            start = Offset(widthWithWidth, 0f),
            end = Offset(widthWithWidth, size.height),
            strokeWidth = borderWidth.dp.toPx() + 1
        )

        if (isLast.not()) {
            // The bottom line runs from x=1 to the right line's position, at height minus
            // borderWidth.
            drawLine(
                color = color,
                start = Offset(1f, heightWithWidth),
                end = Offset(widthWithWidth, heightWithWidth),
                strokeWidth = borderWidth.dp.toPx() + 1
            )
        }
    }
}
