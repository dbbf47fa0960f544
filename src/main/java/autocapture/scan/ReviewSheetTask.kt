/*
 * Shows the review sheet for a captured bitmap in two steps chosen by type. Type 0 resets the
 * focus box and progress bar, then schedules type 1 on the UI thread with the same bitmap. Type 1
 * replaces any open preview dialog with a new one, and closing that dialog notifies the camera
 * controller.
 */
package autocapture.scan

import android.graphics.Bitmap
import com.ralvonex.onboardingsdk.autoscan.TargetAlignment
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import com.ralvonex.onboardingsdk.modules.capture.FocusBoxAlignmentTask
import logging.logDebug as debugT
import logging.logWarn as warnT
import scan.ScanPreviewDialog

class ReviewSheetTask(
    private val fragment: AutoCameraFragment,
    private val bitmap: Bitmap,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {

            0 -> {
                // The focus box goes back to out-of-focus and is shown as targeted only when
                // auto-capture is enabled.
                fragment.mainHandler.post(
                    FocusBoxAlignmentTask(
                        fragment = fragment,
                        hasTarget = AutoCameraFragment.isAutoCaptureEnabled(),
                        wasAligned = false,
                        targetAlignment = TargetAlignment.OUT_OF_FOCUS,
                        flashOn = false
                    )
                )

                if (!fragment.isVisible) {
                    fragment.warnT("setProgress: ABORT! This fragment is not visible now.")
                } else {
                    fragment.progressBar?.setProgress(0, true)
                }

                fragment.debugT("showImageReviewBottomSheet() called with: it = $bitmap")

                // Visibility is checked again before the sheet is scheduled, so a fragment hidden
                // in the meantime gets no dialog.
                if (!fragment.isVisible) {
                    fragment.warnT("showImageReviewBottomSheet: ABORT! This fragment is not visible now.")
                } else {
                    fragment.requireActivity().runOnUiThread(
                        ReviewSheetTask(fragment, bitmap, 1)
                    )
                }
            }

            else -> {
                fragment.debugT("dismissReviewBottomSheet() called")

                // Any earlier preview is dismissed first, so only one stays open.
                fragment.captureCallback?.dismiss()
                fragment.captureCallback = ScanPreviewDialog(fragment.requireActivity()).apply {
                    capturedBitmap = bitmap
                    show()
                }

                fragment.captureCallback?.setOnDismissListener {
                    fragment.autoCamera.onDialogDismissed()
                }
            }
        }
    }
}
