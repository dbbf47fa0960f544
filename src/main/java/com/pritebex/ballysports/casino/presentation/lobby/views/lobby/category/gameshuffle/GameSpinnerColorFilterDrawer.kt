/*
 * Draw callback that renders content through a color matrix: it opens an offscreen layer covering
 * the draw area with a color-matrix paint, draws the content into it, then restores the canvas so
 * the layer is composited through the filter.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class GameSpinnerColorFilterDrawer(private val colorMatrix: FloatArray) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val drawContext = drawScope.drawContext
        val icanvas = drawContext.canvas
        val paint = Paint()
        // ColorMatrix reads the array as a row-major 4x5 matrix, so it should hold 20 values.
        paint.colorFilter = ColorFilter.colorMatrix(ColorMatrix(colorMatrix))
        val size = drawContext.size
        // Draw the content into a layer so the color matrix applies to all of it
        icanvas.saveLayer(Rect(Offset.Zero, size), paint)
        drawScope.drawContent()
        // Pairs with saveLayer; without it, later drawing would keep landing in the filtered
        // layer.
        icanvas.restore()
    }
}
