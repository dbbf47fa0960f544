/*
 * Computes start and end points so a linear gradient crosses the draw area at the given angle,
 * projecting a point from the center along that angle and clamping it to the bounds.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// Fills the area with a linear gradient running along the given angle in degrees.
internal class GradientBackgroundDrawer(
    private val angle: Float,
    private val colors: List<Color>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope): Unit = with(drawScope) {
        val angleRad = angle / 180f * PI
        val x = cos(angleRad).toFloat()
        val y = sin(angleRad).toFloat()
        val rad = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
        val offset = center + Offset(x * rad, y * rad)
        // Y is flipped so angles grow upward: 100x100 at 0 degrees gives start (0,50), end
        // (100,50); at 90 degrees start (50,100), end (50,0).
        val topLeft = Offset(x = min(offset.x.coerceAtLeast(0f), size.width), y = size.height - min(offset.y.coerceAtLeast(0f), size.height))

        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(size.width, size.height) - topLeft,
                end = topLeft
            )
        )
    }
}
