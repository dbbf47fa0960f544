/*
 * Holds a fragment and a captured bitmap so a later run can act on the image, with kind choosing
 * between two paths.
 */
package com.ralvonex.elevatesdk.screens.manualkyc.scan.scanaddress;

import android.graphics.Bitmap;

public final class ManualKycScanAddressBitmapRunnable implements Runnable {

    public final int kind;
    public final ManualKycScanAddressFragment fragment;
    public final Bitmap bitmap;

    public ManualKycScanAddressBitmapRunnable(ManualKycScanAddressFragment fragment, Bitmap bitmap,
            int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Non-zero kind shows the review bottom sheet directly; kind 0 hands the same fragment and
        // bitmap to the capture-completion helper.
        if (kind != 0) {
            ManualKycScanAddressFragment.showReviewBottomSheetFor(fragment, bitmap);
        } else {
            ManualKycScanAddressFragment$onBitmapCaptured$2$1.finishCaptureAndShowReview(fragment, bitmap);
        }
    }
}
