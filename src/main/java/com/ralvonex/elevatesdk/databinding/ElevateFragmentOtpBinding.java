/*
 * Gives typed references to the views of the OTP layout so callers can reach them without doing
 * their own id lookups. A caller either inflates the layout through an inflate overload, which
 * then calls bind, or passes an existing root view straight to bind. bind resolves all nineteen
 * required children by id and wraps the included footer in its own FooterTextLayoutBinding. Only
 * after that does it build the instance through the private constructor. If any lookup fails,
 * nothing is built and a NullPointerException names the missing id.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

/**
 * Instances never change: every field is final and set once. Only bind can call the constructor,
 * so each reference points at a view that was found when the binding was made.
 */
public final class ElevateFragmentOtpBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind casts the view it is given to ConstraintLayout, so
     * the layout's top-level element must have that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView elevateCardView;

    @NonNull
    public final TextView elevateDidNotGetTxt;

    @NonNull
    public final TextView elevateEdittextError;

    /**
     * The six numbered EditText fields are held as separate references; nothing in this class
     * reads, links or orders their contents.
     */
    @NonNull
    public final EditText elevateOtp1;

    @NonNull
    public final EditText elevateOtp2;

    @NonNull
    public final EditText elevateOtp3;

    @NonNull
    public final EditText elevateOtp4;

    @NonNull
    public final EditText elevateOtp5;

    @NonNull
    public final EditText elevateOtp6;

    @NonNull
    public final LinearLayout elevateOtpLly;

    @NonNull
    public final TextView elevateOtpNumberTv;

    @NonNull
    public final ProgressBar elevateOtpProgress;

    @NonNull
    public final TextView elevatePhoneNumberTxt;

    @NonNull
    public final TextView elevateResendCodeTxt;

    @NonNull
    public final TextView elevateResendOtpTimer;

    @NonNull
    public final TextView elevateResendOtpTxt;

    @NonNull
    public final TextView elevateTv;

    @NonNull
    public final TextView elevateVerifyCodeText;

    /**
     * A nested binding over the included footer rather than a view, so the footer's own children
     * are reached through this object instead of through fields here.
     */
    @NonNull
    public final FooterTextLayoutBinding layoutFooter;

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from a
     * container; use the three-argument overload when a parent is known.
     */
    @NonNull
    public static ElevateFragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElevateFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches at this point, so inflate returns the layout root itself rather
        // than the parent. Passing parent still lets the root take layout params that fit that
        // container.
        View root = inflater.inflate(AppResources.layout.elevate_fragment_otp, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if bind throws, the root stays attached
        // whenever attachToParent was true.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so that bind is the single way in. It stores the arguments without checking them
     * and relies on bind having already rejected any null.
     */
    private ElevateFragmentOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView elevateCardView, @NonNull TextView elevateDidNotGetTxt,
            @NonNull TextView elevateEdittextError, @NonNull EditText elevateOtp1,
            @NonNull EditText elevateOtp2, @NonNull EditText elevateOtp3,
            @NonNull EditText elevateOtp4, @NonNull EditText elevateOtp5,
            @NonNull EditText elevateOtp6, @NonNull LinearLayout elevateOtpLly,
            @NonNull TextView elevateOtpNumberTv, @NonNull ProgressBar elevateOtpProgress,
            @NonNull TextView elevatePhoneNumberTxt, @NonNull TextView elevateResendCodeTxt,
            @NonNull TextView elevateResendOtpTimer, @NonNull TextView elevateResendOtpTxt,
            @NonNull TextView elevateTv, @NonNull TextView elevateVerifyCodeText,
            @NonNull FooterTextLayoutBinding layoutFooter) {
        this.rootView = rootView;
        this.elevateCardView = elevateCardView;
        this.elevateDidNotGetTxt = elevateDidNotGetTxt;
        this.elevateEdittextError = elevateEdittextError;
        this.elevateOtp1 = elevateOtp1;
        this.elevateOtp2 = elevateOtp2;
        this.elevateOtp3 = elevateOtp3;
        this.elevateOtp4 = elevateOtp4;
        this.elevateOtp5 = elevateOtp5;
        this.elevateOtp6 = elevateOtp6;
        this.elevateOtpLly = elevateOtpLly;
        this.elevateOtpNumberTv = elevateOtpNumberTv;
        this.elevateOtpProgress = elevateOtpProgress;
        this.elevatePhoneNumberTxt = elevatePhoneNumberTxt;
        this.elevateResendCodeTxt = elevateResendCodeTxt;
        this.elevateResendOtpTimer = elevateResendOtpTimer;
        this.elevateResendOtpTxt = elevateResendOtpTxt;
        this.elevateTv = elevateTv;
        this.elevateVerifyCodeText = elevateVerifyCodeText;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Looks up ids in a fixed order, from the card view to the footer. A view that exists but has
     * another type fails its cast with ClassCastException and never reaches the missing-id path.
     */
    @NonNull
    public static ElevateFragmentOtpBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.elevate_card_view;
            CardView elevateCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (elevateCardView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_did_not_get_txt;
            TextView elevateDidNotGetTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateDidNotGetTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_edittext_error;
            TextView elevateEdittextError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateEdittextError == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp1;
            EditText elevateOtp1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtp1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp2;
            EditText elevateOtp2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtp2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp3;
            EditText elevateOtp3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtp3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp4;
            EditText elevateOtp4 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtp4 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp5;
            EditText elevateOtp5 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtp5 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp6;
            EditText elevateOtp6 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtp6 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp_lly;
            LinearLayout elevateOtpLly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtpLly == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp_number_tv;
            TextView elevateOtpNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtpNumberTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_otp_progress;
            ProgressBar elevateOtpProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (elevateOtpProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_phone_number_txt;
            TextView elevatePhoneNumberTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevatePhoneNumberTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_resend_code_txt;
            TextView elevateResendCodeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateResendCodeTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_resend_otp_timer;
            TextView elevateResendOtpTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateResendOtpTimer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_resend_otp_txt;
            TextView elevateResendOtpTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateResendOtpTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_tv;
            TextView elevateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.elevate_verify_code_text;
            TextView elevateVerifyCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (elevateVerifyCodeText == null) {
                break missingId;
            }

            // The footer is fetched as a plain View because it stands for an included layout. Its
            // children are resolved by the nested binding's own bind, so any failure there comes
            // from that call rather than from this block.
            id = AppResources.ViewIds.layoutFooter;
            View layoutFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooter == null) {
                break missingId;
            }
            FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

            // Reached only when all nineteen lookups succeed. The cast of rootView to
            // ConstraintLayout comes last, so a wrong root type shows up only after every child
            // has been found.
            return new ElevateFragmentOtpBinding((ConstraintLayout) rootView, elevateCardView,
                    elevateDidNotGetTxt, elevateEdittextError, elevateOtp1, elevateOtp2,
                    elevateOtp3, elevateOtp4, elevateOtp5, elevateOtp6, elevateOtpLly,
                    elevateOtpNumberTv, elevateOtpProgress, elevatePhoneNumberTxt,
                    elevateResendCodeTxt, elevateResendOtpTimer, elevateResendOtpTxt, elevateTv,
                    elevateVerifyCodeText, binding_layoutFooter);
        }
        // Reached only through a break, with id holding the value of the failed lookup. For
        // example, if elevate_otp1 and elevate_otp2 resolve but elevate_otp3 does not, id keeps
        // elevate_otp3's value, and getResourceName expands it into the full package:type/name
        // string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
