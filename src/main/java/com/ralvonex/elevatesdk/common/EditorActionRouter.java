/*
 * Routes a TextView editor action to one of two static handlers chosen by kind, casting the stored
 * target to the type that handler expects. The handler's boolean becomes the listener's result.
 */
package com.ralvonex.elevatesdk.common;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonex.elevatesdk.screens.ssn.SsnFragment;

public final class EditorActionRouter implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Kind 0 needs an EditText target, and any other kind needs an SsnFragment.
        switch (kind) {
            case 0: return EditTextHelpersKt.onDoneEditorAction(
                    (EditText) target, textView, i, keyEvent);
            default: return SsnFragment.onDoneEditorAction(
                    (SsnFragment) target, textView, i, keyEvent);
        }
    }
}
