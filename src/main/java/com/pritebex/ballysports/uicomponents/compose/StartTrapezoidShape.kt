package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class StartTrapezoidShape(private val slantFactor: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path().apply {
            moveTo(0f, 0f) // Top-left corner
            // With slantFactor 1.2 and width 100, the top edge ends at x = 120, past the right
            // bound, and slants back to the bottom-right corner. A slantFactor of 1 gives a
            // rectangle.
            lineTo(slantFactor * size.width, 0f) // Top edge to the slant point
            lineTo(size.width, size.height) // Slanted edge down to the bottom-right corner
            lineTo(0f, size.height) // Bottom-left corner
            close()
        }
        return Outline.Generic(path)
    }
}
