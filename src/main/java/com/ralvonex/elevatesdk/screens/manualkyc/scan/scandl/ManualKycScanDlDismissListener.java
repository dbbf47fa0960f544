/*
 * Forwards a dialog dismissal to one of two ManualKycScanDlFragment handlers, chosen by kind.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scandl;

public final class ManualKycScanDlDismissListener implements android.content.DialogInterface.OnDismissListener {

    public final int kind;
    public final ManualKycScanDlFragment fragment;

    public ManualKycScanDlDismissListener(ManualKycScanDlFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        // Non-zero kind runs the permission-dialog handler and kind 0 the review-sheet one, so the
        // kind given must match the dialog being listened to.
        if (kind != 0) {
            ManualKycScanDlFragment.onPermissionDialogDismissed(fragment, dialogInterface);
        } else {
            ManualKycScanDlFragment.onReviewSheetDismissed(fragment, dialogInterface);
        }
    }
}
