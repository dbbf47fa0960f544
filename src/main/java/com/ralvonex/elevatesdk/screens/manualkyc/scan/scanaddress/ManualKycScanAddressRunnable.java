/*
 * Wraps one of two address-scan fragment actions as a Runnable, chosen by kind, so it can be
 * executed later.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanaddress;

public final class ManualKycScanAddressRunnable implements Runnable {

    public final int kind;
    public final ManualKycScanAddressFragment fragment;

    public ManualKycScanAddressRunnable(ManualKycScanAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Non-zero kind starts the camera setup; kind 0 shows the permission rationale dialog.
        if (kind != 0) {
            ManualKycScanAddressFragment.initAutoCameraOnPost(fragment);
        } else {
            ManualKycScanAddressFragment.showPermissionRationaleDialog(fragment);
        }
    }
}
