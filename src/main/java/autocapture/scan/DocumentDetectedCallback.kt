/*
 * Receives document-detection results from the scan controller and turns them into focus-box
 * updates, which are posted to the fragment's main handler, plus a capture when the document is
 * ready. Equality and hashing go through a function reference to the fragment's
 * onDocumentDetected, so two instances bound to the same fragment compare equal.
 */
package autocapture.scan

import android.graphics.RectF
import com.ralvonex.onboardingsdk.autoscan.TargetAlignment
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import com.ralvonex.onboardingsdk.modules.capture.FocusBoxAlignmentTask
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.logDebug as debugT

class DocumentDetectedCallback(
    private val fragment: AutoCameraFragment
) : FunctionAdapter {

    fun invoke(isDocDetected: Boolean, alignment: TargetAlignment, documentRect: RectF) {
        fragment.debugT("onDocumentDetected:  Detected = $isDocDetected, alignment = $alignment")

        // Results that arrive while the fragment is hidden are dropped without any UI update.
        if (!fragment.isVisible) return

        val mainHandler = fragment.mainHandler

        // For example, a detected document with IN_FOCUS while no capture is running shows the
        // aligned focus box but takes no picture; only READY goes on to capture below.
        val shouldStartCapture = isDocDetected &&
                (alignment == TargetAlignment.READY || alignment == TargetAlignment.IN_FOCUS) &&
                !fragment.autoCamera.isCapturing

        if (shouldStartCapture) {
            fragment.debugT("#################### Image in Focus. Capturing Now")

            val focusTask = FocusBoxAlignmentTask(
                fragment = fragment,
                hasTarget = true,
                wasAligned = true,
                targetAlignment = alignment,
                flashOn = false
            )

            mainHandler.post(focusTask)

            if (alignment == TargetAlignment.READY) {
                fragment.autoCamera.setCaptureEnabled(true)
                fragment.autoCamera.clickPicture(documentRect)
            }

        } else {
            // Otherwise the box is marked aligned only when a document was seen, and the flash
            // flag mirrors whether a capture is already running.
            val focusTask = FocusBoxAlignmentTask(
                fragment = fragment,
                hasTarget = true,
                wasAligned = isDocDetected,
                targetAlignment = alignment,
                flashOn = fragment.autoCamera.isCapturing
            )

            mainHandler.post(focusTask)
        }
    }

    /**
     * The other object must also be a DocumentDetectedCallback, so a different FunctionAdapter
     * with an equal delegate still compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DocumentDetectedCallback && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            4,
            fragment,
            AutoCameraFragment::class.java,
            "onDocumentDetected",
            "onDocumentDetected(ZLcom/ralvonex/onboardingsdk/autoscan/TargetAlignment;Landroid/graphics/RectF;Landroid/graphics/Bitmap;)V",
            0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
