/*
 * Handles the two buttons of the camera-permission dialog, chosen by type.
 */
package autocapture.scan

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ralvonex.onboardingsdk.ScanIDError
import com.ralvonex.onboardingsdk.ScanProgress
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import com.ralvonex.onboardingsdk.modules.state.Status

class DialogClickListener(private val fragment: AutoCameraFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            // Type 0 records a proceed-manually scan error, marks progress as cancelled and the
            // status as onboarding aborted, then closes the dialog.
            0 -> {
                fragment._appState.setScanErrorResult(ScanIDError.PROCEED_MANUALLY)
                val appState = fragment._appState
                appState.setScanProgress(ScanProgress.CANCEL)
                appState.setStatus(Status.ONBOARDING_ABORT)
                fragment.permissionDialog?.dismiss()
            }

            else -> {
                // Any other type closes the dialog and opens the system details screen for this
                // app, addressed by a package URI built from the activity's package name.
                fragment.permissionDialog?.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                intent.setData(uri)
                fragment.startActivity(intent)
                fragment.permissionDialog?.dismiss()

            }
        }
    }

}
