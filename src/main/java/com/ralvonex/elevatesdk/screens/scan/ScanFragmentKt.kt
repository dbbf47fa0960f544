/*
 * Extension functions on ScanFragment that take a captured photo from its Uri to a cropped bitmap
 * and then to the review sheet. fetchAndCaptureBitmap loads the bitmap and passes it, possibly
 * null, to the fragment's onBitmapCaptured. cropCapturedBitmap crops a bitmap to the overlay and
 * crop view with extra padding, then posts finishCapture to the fragment's handler one second
 * later. finishCapture resets the focus box, opens the review sheet and clears the scanning and
 * capturing flags.
 */
package com.ralvonex.elevatesdk.screens.scan

import android.graphics.Bitmap
import android.net.Uri
import com.ralvonex.elevatesdk.autoscan.TargetAlignment
import com.ralvonex.elevatesdk.common.crop
import com.ralvonex.elevatesdk.common.fetchBitmap
import com.ralvonex.elevatesdk.common.mainDispatcher
import kotlinx.coroutines.withContext

internal const val ENABLE_ANALYSIS_LOGS = true
private const val SCANNING_STABILITY_THRESHOLD = 5
private const val SCANNING_EXTRA_PADDING_PIXELS = 10
private const val SCANNING_MINIMUM_BRIGHTNESS = 30
private const val SCANNING_PROXIMITY_MARGIN = 70f
//TODO: Only for debugging purposes
private const val SCANNING_DRAW_DEBUG_RECT = false

internal fun ScanFragment.finishCapture(bitmap: Bitmap) {
    handler.post(
        FocusBoxRunnable(
            isAutoCaptureEnabled,
            false,
            TargetAlignment.OUT_OF_FOCUS,
            false
        )
    )
    showImageReviewBottomSheet(bitmap)
    appState.isDlScanningInProgress(false)
    autoCamera.setCapturingNow(false)
}

/**
 * A null input or a null crop result ends here with nothing posted, so no review sheet opens and
 * the scanning and capturing flags are left as they were.
 */
internal suspend fun ScanFragment.cropCapturedBitmap(fetchedBitmap: Bitmap?) {
    if (fetchedBitmap == null) return
    val croppedBitmap =
        fetchedBitmap.crop(graphicOverlay, cropView, SCANNING_EXTRA_PADDING_PIXELS)
    croppedBitmap?.let {
        withContext(mainDispatcher) {
            // Show the review sheet after a short delay
            handler.postDelayed(
                { finishCapture(croppedBitmap) }, 1000
            )
        }
    }
}

internal suspend fun ScanFragment.fetchAndCaptureBitmap(uri: Uri) {
    val fetchedBitmap: Bitmap? = fetchBitmap(uri)
    onBitmapCaptured(fetchedBitmap)
}
