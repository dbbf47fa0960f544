/*
 * Routes a dialog dismissal by kind. Kind 0 goes to the review-sheet handler of
 * ManualKycScanAddressFragment, and kind 1 goes to its permission-dialog handler. Any other value
 * goes to the autoCamera of an AutoCameraFragment. The fragment passed in must match the kind, or
 * the cast throws ClassCastException.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanaddress

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment

class ScanAddressDismissListener(val fragment: Fragment, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        when(kind) {
            0 -> ManualKycScanAddressFragment.onReviewSheetDismissed(fragment as ManualKycScanAddressFragment, di)
            1 -> ManualKycScanAddressFragment.onPermissionDialogDismissed(fragment as ManualKycScanAddressFragment, di)
            else -> (fragment as AutoCameraFragment).autoCamera.onDialogDismissed()
        }
    }
}
