/*
 * Receives the CameraX save result for one capture, reports the saved image URI and its bounds to
 * the owning camera, and clears the owner's capturing flag.
 */
package camera

import android.graphics.RectF
import androidx.camera.core.ImageCaptureException
import com.ralvonex.onboardingsdk.basecamera.DefaultCamera2
import com.ralvonex.elevatesdk.common.log
import androidx.camera.core.ImageCapture.OutputFileResults as ImageCaptureOutput
import androidx.camera.core.ImageCapture.OnImageSavedCallback as ImageSaveCallback

internal class ImageSaveListener(
    private val owner: DefaultCamera2,
    private val bounds: RectF,
) : ImageSaveCallback {

    override fun onImageSaved(outputFileResults: ImageCaptureOutput) {
        log(this, "onImageSaved() called with: outputFileResults = $outputFileResults", true)
        val uri = outputFileResults.savedUri
        // When savedUri is null, nothing is reported and isCapturing stays true.
        if (uri != null) {
            // If captureAdapter is null, the image is not passed on, but isCapturing is still
            // cleared.
            owner.captureAdapter?.onImageCaptured2(uri, bounds)
            owner.isCapturing = false
        }
    }

    /**
     * Prints the stack trace and resets capturing.
     */
    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
        owner.isCapturing = false
    }
}
