/*
 * Forwards focus changes to one of two static handlers chosen by kind. Each handler gets the
 * stored target cast to the type it expects, along with the view and its new focus state.
 */
package com.ralvonex.elevatesdk.customviews;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeRouter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        // Any kind other than 0 requires target to be an EditText array.
        switch (kind) {
            case 0:
                ElevateEditTextHelpersKt.onCrossFocusChange(
                        (ElevateEditText) target, view, b);
                return;
            default:
                DateSelector.U(
                        (EditText[]) target, view, b);
        }
    }
}
