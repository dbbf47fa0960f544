/*
 * Holds a fragment and a captured bitmap so one of two review paths, chosen by kind, can run
 * later.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanssn;

import android.graphics.Bitmap;

public final class ManualKycScanSsnBitmapRunnable implements Runnable {

    public final int kind;
    public final ManualKycScanSsnFragment fragment;
    public final Bitmap bitmap;

    public ManualKycScanSsnBitmapRunnable(ManualKycScanSsnFragment fragment, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Non-zero kind shows the review sheet; kind 0 passes both values to the capture
        // callback's postImageReview helper.
        if (kind != 0) {
            ManualKycScanSsnFragment.showReviewSheet(fragment, bitmap);
        } else {
            ManualKycScanSsnFragment$onBitmapCaptured$1$1$1.postImageReview(fragment, bitmap);
        }
    }
}
