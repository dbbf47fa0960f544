/*
 * Holds a fragment and a captured bitmap for deferred execution, with kind picking which of two
 * display paths receives them.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scandl;

import android.graphics.Bitmap;

public final class ManualKycScanDlBitmapRunnable implements Runnable {

    public final int kind;
    public final ManualKycScanDlFragment fragment;
    public final Bitmap bitmap;

    public ManualKycScanDlBitmapRunnable(ManualKycScanDlFragment fragment, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Non-zero kind opens the review sheet; kind 0 hands both values to the capture callback
        // helper instead.
        if (kind != 0) {
            ManualKycScanDlFragment.showReviewSheet(fragment, bitmap);
        } else {
            ManualKycScanDlFragment$onBitmapCaptured$1$1$1.showCapturedBitmap(fragment, bitmap);
        }
    }
}
