/*
 * Supplies a draw-behind action that paints a cell's right border, with the stroke width converted
 * from Dp.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Draws a vertical line along the right edge of the cell.
internal class TableCellBorderLambda(
    private val strokeWidth: Dp,
    private val color: Color,
) : Function1<DrawScope, Unit> {
    override operator fun invoke(drawBehind: DrawScope) {
        // toPx needs the DrawScope density, hence the with block; for example, 1.dp at density 2.0
        // gives a 2f stroke.
        val stroke = with(drawBehind) { strokeWidth.toPx() }
        val right = drawBehind.size.width
        val bottom = drawBehind.size.height
        // The stroke is centred on x equal to the width, so half of it falls outside the cell; a
        // 2f stroke puts 1f beyond the right edge.
        drawBehind.drawLine(
            color = color,
            start = Offset(right, 0f),
            end = Offset(right, bottom),
            strokeWidth = stroke,
        )
    }

}
