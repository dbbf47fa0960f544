/*
 * Packages one of two ManualKycScanDlFragment actions as a Runnable for later execution.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scandl;

public final class ManualKycScanDlRunnable implements Runnable {

    public final int kind;
    public final ManualKycScanDlFragment fragment;

    public ManualKycScanDlRunnable(ManualKycScanDlFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Non-zero kind shows the permission dialog and kind 0 starts the deferred camera setup.
        if (kind != 0) {
            ManualKycScanDlFragment.showPermissionDialog(fragment);
        } else {
            ManualKycScanDlFragment.initAutoCameraDeferred(fragment);
        }
    }
}
