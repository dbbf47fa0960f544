/*
 * Packages one of two ManualKycScanSsnFragment actions as a Runnable for later execution.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanssn;

public final class ManualKycScanSsnRunnable implements Runnable {

    public final int kind;
    public final ManualKycScanSsnFragment fragment;

    public ManualKycScanSsnRunnable(ManualKycScanSsnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Non-zero kind creates the permission dialog and kind 0 starts the deferred camera setup.
        if (kind != 0) {
            ManualKycScanSsnFragment.createPermissionDialog(fragment);
        } else {
            ManualKycScanSsnFragment.initAutoCameraDeferred(fragment);
        }
    }
}
