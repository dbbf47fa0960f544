/*
 * Routes a click to one of two ManualKycScanSsnFragment handlers chosen by kind, together with the
 * fragment and the clicked view.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanssn;

public final class ManualKycScanSsnClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final ManualKycScanSsnFragment fragment;

    public ManualKycScanSsnClickListener(ManualKycScanSsnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Non-zero kind opens app settings; kind 0 dismisses the permission dialog.
        if (kind != 0) {
            ManualKycScanSsnFragment.openAppSettings(fragment, view);
        } else {
            ManualKycScanSsnFragment.dismissPermissionDialog(fragment, view);
        }
    }
}
