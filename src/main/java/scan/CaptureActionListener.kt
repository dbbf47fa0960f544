package scan

import android.view.View
import com.ralvonex.onboardingsdk.ScanProgress
import com.ralvonex.onboardingsdk.modules.state.Status
import com.ralvonex.onboardingsdk.common.SdkLog as CommonUtils

/**
 * OnClickListener for the two buttons of [ScanPreviewDialog].
 *
 * action = 0      → retake the current side of the document
 * any other value → submit the captured bitmap for the current side
 *
 * Both actions dismiss the dialog afterwards.
 */
class CaptureActionListener(
    private val dialog: ScanPreviewDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val onboarding = dialog.onboardingState

        // Any value other than ACTION_RETAKE submits, not only ACTION_SUBMIT.
        when (action) {
            ACTION_RETAKE -> {
                // With no onboarding state, the dialog still dismisses and progress is left
                // unchanged.
                onboarding?.let { state ->
                    CommonUtils.checkTagOfObject(state, "onRetake() called")
                    // Only the front and back scanner steps have a retake; any other status only
                    // reaches the strict check.
                    when (val status = state.currentStatus()) {
                        Status.FRONT_SCANNER -> state.setScanProgress(ScanProgress.FRONT_RETAKE)
                        Status.BACK_SCANNER -> state.setScanProgress(ScanProgress.BACK_RETAKE)
                        else -> CommonUtils.checkTagOfObjectStrict(state, "Unhandled Case: $status")
                    }
                }
                dialog.dismiss()
            }
            else -> {
                val bitmap = dialog.capturedBitmap
                // A null bitmap skips the state update, but the dialog still closes.
                if (bitmap != null) {
                    // Hand the captured image to the side currently being scanned
                    onboarding?.let { state ->
                        CommonUtils.checkTagOfObject(state, "submitBitmap() called with: bitmap = $bitmap")
                        when (val status = state.currentStatus()) {
                            Status.FRONT_SCANNER -> {
                                state.firstImage.value = bitmap
                                state.setScanProgress(ScanProgress.FRONT_LOOKS_GOOD)
                            }
                            Status.BACK_SCANNER -> {
                                state.secondImage.value = bitmap
                                state.setScanProgress(ScanProgress.BACK_LOOKS_GOOD)
                            }
                            else -> CommonUtils.checkTagOfObjectStrict(state, "Unhandled Case: $status")
                        }
                        // This also runs after the unhandled-status branch, whenever a state
                        // exists and the bitmap is non-null.
                        state.calculateAppStatus()
                    }
                }
                dialog.dismiss()
            }
        }
    }

    companion object {
        /** Retakes the current side of the document. */
        const val ACTION_RETAKE = 0
        /** Submits the captured bitmap. */
        const val ACTION_SUBMIT = 1
    }
}
