/*
 * Forwards a dialog dismissal to one of two ManualKycScanSsnFragment handlers, chosen by kind,
 * along with the dismissed dialog.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanssn;

public final class ManualKycScanSsnDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final int kind;
    public final ManualKycScanSsnFragment fragment;

    public ManualKycScanSsnDismissListener(ManualKycScanSsnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        // Non-zero kind rebinds the camera use cases; kind 0 shows the camera-denied feedback
        // instead.
        if (kind != 0) {
            ManualKycScanSsnFragment.rebindAutoCameraUseCases(fragment, dialogInterface);
        } else {
            ManualKycScanSsnFragment.showCameraDeniedFeedback(fragment, dialogInterface);
        }
    }
}
