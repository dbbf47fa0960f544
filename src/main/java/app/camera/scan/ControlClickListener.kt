/*
 * Handles taps on the scan screen's two buttons for a DocumentScanController: action 0 takes a
 * picture by hand, and any other action steps the flash view model to its next flash status.
 */
package app.camera.scan

import android.graphics.RectF
import android.view.View
import camera.CameraFlashViewModel
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.basecamera.helpers.playShutterSound

class ControlClickListener(val owner: DocumentScanController, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                log(owner, "captureManually() called", true)
                // Ignored while isCapturing is set; setCaptureEnabled(true) sets it and pauses the
                // scanner, so later taps do nothing until it is cleared again.
                if (!owner.isCapturing) {
                    owner.setCaptureEnabled(true)
                    owner.clickPicture(RectF())
                    playShutterSound(owner.context)
                }
            }
            else -> {
                val viewModel = owner.flashViewModel.value
                log(viewModel, "toggleFlash() called", true)
                // Cycles the flash status 0 -> 2 -> 1 -> 0
                when (viewModel.flashMode.value) {
                    0 -> viewModel.setFlashStatus(2)
                    2 -> viewModel.setFlashStatus(1)
                    1 -> viewModel.setFlashStatus(0)
                    else -> log(viewModel, "toggleCameraFlash: Unhandled Case", true)
                }
            }
        }
    }

}
