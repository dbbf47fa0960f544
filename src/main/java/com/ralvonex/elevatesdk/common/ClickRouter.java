/*
 * Routes a View click to one of ten static handlers, picked by the integer kind set at
 * construction. The target and argument are stored untyped and cast only inside onClick, so each
 * kind must be paired with the types its case expects. A mismatch shows up as a ClassCastException
 * at click time, not when the listener is built. Every case passes target, argument and the
 * clicked view to its handler in that order.
 */
package com.ralvonex.elevatesdk.common;

import android.view.View;

import com.ralvonex.elevatesdk.databinding.ElevateFragmentDobBinding;
import com.ralvonex.elevatesdk.databinding.ElevateFragmentSSNBinding;
import com.ralvonex.elevatesdk.screens.dob.DobFragment;
import com.ralvonex.elevatesdk.screens.otp.OtpFragment;
import com.ralvonex.elevatesdk.screens.ssn.SsnFragment;
import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ImageOnlyCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch case: 0 to 8 each pick a named case, and any other value, negative ones
     * included, goes to the Snackbar case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickRouter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Case 3 takes the binding as target and the fragment as argument, the reverse of case 1,
        // so callers must build it that way round.
        switch (kind) {
            case 0: ViewHelpersKt.invokeOnClick(
                    (Function1) target, (View) argument, view); return;
            case 1: DobFragment.onJoinNowClicked(
                    (DobFragment) target, (ElevateFragmentDobBinding) argument, view); return;
            case 2: OtpFragment.onResendClick(
                    (OtpFragment) target, (String) argument, view); return;
            case 3: SsnFragment.clearOtpFocus(
                    (ElevateFragmentSSNBinding) target, (SsnFragment) argument, view); return;
            // Kinds 4 to 8 pass to the matching view class's static handler the view and card the
            // router was created with.
            case 4: InAppMessageFullView.c(
                    (InAppMessageFullView) target, (View) argument, view); return;
            case 5: CaptionedImageCardView.c(
                    (CaptionedImageCardView) target, (CaptionedImageCard) argument, view); return;
            case 6: ImageOnlyCardView.c(
                    (ImageOnlyCardView) target, (ImageOnlyCard) argument, view); return;
            case 7: ShortNewsCardView.c(
                    (ShortNewsCardView) target, (ShortNewsCard) argument, view); return;
            case 8: TextAnnouncementCardView.c(
                    (TextAnnouncementCardView) target, (TextAnnouncementCard) argument, view); return;
            default: Snackbar.a(
                    (Snackbar) target, (View.OnClickListener) argument, view);
        }
    }
}
