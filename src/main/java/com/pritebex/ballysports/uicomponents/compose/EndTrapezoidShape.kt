package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Mirror of StartTrapezoidShape: the slanted edge is on the left, and slantFactor 1 gives a plain
 * rectangle.
 */
class EndTrapezoidShape(private val slantFactor: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path().apply {
            // Top-right corner
            moveTo(size.width, 0f)
            // With slantFactor 1.2 and width 100, this point is at x = -20, outside the bounds, so
            // the top edge juts out to the left.
            lineTo(-(slantFactor - 1f) * size.width, 0f) // Top edge to the slant point
            lineTo(0f, size.height) // Slanted edge down to the bottom-left corner
            lineTo(size.width, size.height) // Bottom-right corner
            lineTo(size.width, 0f) // Back to the top-right corner
            close()
        }
        return Outline.Generic(path)
    }
}
