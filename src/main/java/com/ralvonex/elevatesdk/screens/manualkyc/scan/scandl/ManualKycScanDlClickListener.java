/*
 * Routes a click to one of two ManualKycScanDlFragment handlers chosen by kind, passing along the
 * fragment and the clicked view.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scandl;

public final class ManualKycScanDlClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final ManualKycScanDlFragment fragment;

    public ManualKycScanDlClickListener(ManualKycScanDlFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Any non-zero kind opens app settings; kind 0 dismisses the permission dialog.
        if (kind != 0) {
            ManualKycScanDlFragment.openAppSettings(fragment, view);
        } else {
            ManualKycScanDlFragment.dismissPermissionDialog(fragment, view);
        }
    }
}
