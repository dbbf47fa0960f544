/*
 * Sends a click to one of two KbaQuestionsFragment handlers, passing the stored fragment and the
 * clicked view.
 */
package com.ralvonex.elevatesdk.screens.kba;

public final class KbaQuestionsClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final KbaQuestionsFragment fragment;

    public KbaQuestionsClickListener(KbaQuestionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only kind 0 opens help and support; any non-zero kind, such as 1 or -1, submits.
        if (kind != 0) {
            KbaQuestionsFragment.onSubmitClick(fragment, view);
        } else {
            KbaQuestionsFragment.onHelpSupportClick(fragment, view);
        }
    }
}
