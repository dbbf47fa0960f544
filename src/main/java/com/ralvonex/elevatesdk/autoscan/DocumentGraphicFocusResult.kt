/*
 * Receives the alignment verdict and overlay-space box from each document graphic draw.
 */
package com.ralvonex.elevatesdk.autoscan

import android.graphics.RectF

fun interface DocumentGraphicFocusResult {
    fun onGraphicDrawnInFocusArea(targetAlignment: TargetAlignment, boundingBox: RectF)

}
