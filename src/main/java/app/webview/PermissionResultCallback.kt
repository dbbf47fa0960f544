/*
 * Handles the camera permission answer. A denial first shows the permission dialog. Either way,
 * the launch is logged, then the launcher's pending file chooser is cancelled and reset.
 */
package app.webview

import androidx.activity.result.ActivityResultCallback
import app.filechooser.FileChooserCallback

class PermissionResultCallback(private val launcher: WebViewContractLauncher, private val showCameraPermissionDialog: () -> Unit) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted!!) {
            WebViewContractLauncher.logLaunch()
        } else {
            showCameraPermissionDialog()
            WebViewContractLauncher.logLaunch()
        }
        (launcher.filePathCallback as FileChooserCallback).sendCancel()
        launcher.filePathCallback.reset()
    }
}
