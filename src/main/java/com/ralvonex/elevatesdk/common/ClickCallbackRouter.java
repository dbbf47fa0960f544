/*
 * Adapts a stored Kotlin callback into a View click listener. The integer kind, fixed at
 * construction, chooses which helper runs the callback when a click arrives.
 */
package com.ralvonex.elevatesdk.common;

import android.view.View;

import com.ralvonex.elevatesdk.utils.UiUtilityKt;

import kotlin.jvm.functions.Function0;

public final class ClickCallbackRouter implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public ClickCallbackRouter(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 picks the frame-layout helper, and every other value falls through to the
        // footer helper.
        switch (kind) {
            case 0: FrameLayoutHelpersKt.invokeClickAction(view, callback); break;
            default: UiUtilityKt.runFooterClick(view, callback);
        }
    }
}
