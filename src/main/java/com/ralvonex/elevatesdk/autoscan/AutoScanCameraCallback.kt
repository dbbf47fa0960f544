/*
 * Receives each detection result: whether a document was found, its alignment, bounding box and
 * optional bitmap.
 */
package com.ralvonex.elevatesdk.autoscan

import android.graphics.Bitmap
import android.graphics.RectF

fun interface AutoScanCameraCallback {
    fun onDocumentDetected(
        documentDetected: Boolean,
        targetAlignment: TargetAlignment,
        boundingBox: RectF,
        originalBitmap: Bitmap?
    )
}
