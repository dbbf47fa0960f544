package com.ralvonex.onboardingsdk.autoscan

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.camera.scan.GraphicOverlayDrawer

/**
 * A view laid over the ID-card camera preview that draws the drawers put in graphics (under lock)
 * on every frame. A drawer maps image coordinates to view coordinates with scaleFactor and the
 * post-scale offsets, mirrored when isImageFlipped; with no frame size given they stay 1 and 0.
 */
open class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val lock = Any()
    val graphics = mutableListOf<GraphicOverlayDrawer>()

    var isImageFlipped = false
    var scaleFactor = 1f
    var postScaleWidthOffset = 0f
    var postScaleHeightOffset = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            graphics.forEach { it.draw(canvas) }
        }
    }
}
