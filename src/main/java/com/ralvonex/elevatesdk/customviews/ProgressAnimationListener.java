/*
 * Relays each ValueAnimator frame to a static update on the stored CircleCheckProgressBar, with
 * kind choosing between the progress update and the tick update.
 */
package com.ralvonex.elevatesdk.customviews;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final CircleCheckProgressBar progressBar;

    public ProgressAnimationListener(CircleCheckProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 selects the progress update, and every other value, negatives included, selects
        // the tick update.
        switch (kind) {
            case 0:
                CircleCheckProgressBar.updateProgressFromAnimator(progressBar, valueAnimator);
                return;
            default:
                CircleCheckProgressBar.updateTickProgressFromAnimator(progressBar, valueAnimator);
        }
    }
}
