/*
 * Adapts ScanFragment to AutoScanCameraCallback by forwarding each detection event to it
 * unchanged.
 */
package com.ralvonex.elevatesdk.screens.scan

import android.graphics.Bitmap
import android.graphics.RectF
import com.ralvonex.elevatesdk.autoscan.AutoScanCameraCallback
import com.ralvonex.elevatesdk.autoscan.TargetAlignment

internal class ScanFragmentAutoCameraCallback(
    private val fragment: ScanFragment
) : AutoScanCameraCallback {
    override fun onDocumentDetected(
        finished: Boolean,
        alignment: TargetAlignment,
        faceRect: RectF,
        croppedBitmap: Bitmap?
    ) {
        // croppedBitmap may be null and is passed through as is, so the fragment must handle that
        // case.
        fragment.onDocumentDetected(finished, alignment, faceRect, croppedBitmap)
    }
}
