/*
 * Binds the views of the elevate_fragment_mobile_number layout into one object of typed
 * references, so callers reach each child view without doing their own lookups. Either inflate
 * method inflates the layout and hands the root to bind. bind looks up each required child by ID
 * in a fixed order, and only then calls the private constructor. The first child that cannot be
 * found stops the lookups, and bind throws a NullPointerException naming that ID, so a binding
 * with a missing view is never returned. The footer child is wrapped in its own
 * FooterTextLayoutBinding during the same pass.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.BOLinkableTextView;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot. Every
 * field is final and is set once in the constructor, so an instance never changes after bind
 * returns it.
 */
public final class ElevateFragmentMobileNumberBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and reached through getRoot. bind casts the view
   * it was given to RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnElevateVirginSignIn;

  @NonNull
  public final ElevatePrimaryButton btnJoinNow;

  @NonNull
  public final ElevatePrimaryButton btnPromoApply;

  @NonNull
  public final ConstraintLayout clElevateOrView;

  @NonNull
  public final CardView cvMobileNumberView;

  @NonNull
  public final ElevateEditText edtMobileNumber;

  @NonNull
  public final ElevateEditText edtPromoCode;

  @NonNull
  public final TextView elevateAcountHeaderTv;

  @NonNull
  public final TextView elevateCreateYourHeaderTv;

  @NonNull
  public final TextView elevateDepositMatchBonusTv;

  @NonNull
  public final RelativeLayout elevateEnterPromoCodeLayout;

  @NonNull
  public final AppCompatImageView elevateImgPromoCodeActivated;

  @NonNull
  public final LinearLayout elevateLayoutMatchBonus;

  @NonNull
  public final RelativeLayout elevatePromoCodeActivatedView;

  @NonNull
  public final RelativeLayout elevatePromoCodeView;

  @NonNull
  public final View elevateSectionDividerEnd;

  @NonNull
  public final View elevateSectionDividerStart;

  /**
   * Typed as RelativeLayout, unlike progressBar below, which is a ProgressBar. bind casts the view
   * found under elevate_term_progress_bar to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout elevateTermProgressBar;

  @NonNull
  public final ImageView headerTitleIcon;

  /**
   * Holds the binding built from the footer view rather than the view itself, so the footer is
   * reached through FooterTextLayoutBinding instead of a plain View.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvElevateOrText;

  @NonNull
  public final TextView tvEnterPromoCode;

  @NonNull
  public final BOLinkableTextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPromoCodeActivated;

  @NonNull
  public final TextView tvPromoCodeRemove;

  @NonNull
  public final TextView tvPromoCodeSuccessful;

  @NonNull
  public final View viewTest;

  private ElevateFragmentMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnElevateVirginSignIn, @NonNull ElevatePrimaryButton btnJoinNow,
      @NonNull ElevatePrimaryButton btnPromoApply, @NonNull ConstraintLayout clElevateOrView,
      @NonNull CardView cvMobileNumberView, @NonNull ElevateEditText edtMobileNumber,
      @NonNull ElevateEditText edtPromoCode, @NonNull TextView elevateAcountHeaderTv,
      @NonNull TextView elevateCreateYourHeaderTv, @NonNull TextView elevateDepositMatchBonusTv,
      @NonNull RelativeLayout elevateEnterPromoCodeLayout,
      @NonNull AppCompatImageView elevateImgPromoCodeActivated,
      @NonNull LinearLayout elevateLayoutMatchBonus,
      @NonNull RelativeLayout elevatePromoCodeActivatedView,
      @NonNull RelativeLayout elevatePromoCodeView, @NonNull View elevateSectionDividerEnd,
      @NonNull View elevateSectionDividerStart, @NonNull RelativeLayout elevateTermProgressBar,
      @NonNull ImageView headerTitleIcon, @NonNull FooterTextLayoutBinding layoutFooter,
      @NonNull LinearLayout llLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvElevateOrText, @NonNull TextView tvEnterPromoCode,
      @NonNull BOLinkableTextView tvPrivacyPolicy, @NonNull TextView tvPromoCodeActivated,
      @NonNull TextView tvPromoCodeRemove, @NonNull TextView tvPromoCodeSuccessful,
      @NonNull View viewTest) {
    this.rootView = rootView;
    this.btnElevateVirginSignIn = btnElevateVirginSignIn;
    this.btnJoinNow = btnJoinNow;
    this.btnPromoApply = btnPromoApply;
    this.clElevateOrView = clElevateOrView;
    this.cvMobileNumberView = cvMobileNumberView;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPromoCode = edtPromoCode;
    this.elevateAcountHeaderTv = elevateAcountHeaderTv;
    this.elevateCreateYourHeaderTv = elevateCreateYourHeaderTv;
    this.elevateDepositMatchBonusTv = elevateDepositMatchBonusTv;
    this.elevateEnterPromoCodeLayout = elevateEnterPromoCodeLayout;
    this.elevateImgPromoCodeActivated = elevateImgPromoCodeActivated;
    this.elevateLayoutMatchBonus = elevateLayoutMatchBonus;
    this.elevatePromoCodeActivatedView = elevatePromoCodeActivatedView;
    this.elevatePromoCodeView = elevatePromoCodeView;
    this.elevateSectionDividerEnd = elevateSectionDividerEnd;
    this.elevateSectionDividerStart = elevateSectionDividerStart;
    this.elevateTermProgressBar = elevateTermProgressBar;
    this.headerTitleIcon = headerTitleIcon;
    this.layoutFooter = layoutFooter;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.tvElevateOrText = tvElevateOrText;
    this.tvEnterPromoCode = tvEnterPromoCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPromoCodeActivated = tvPromoCodeActivated;
    this.tvPromoCodeRemove = tvPromoCodeRemove;
    this.tvPromoCodeSuccessful = tvPromoCodeSuccessful;
    this.viewTest = viewTest;
  }

  /**
   * Returns the root stored by bind, the same object that was passed in or inflated, with its type
   * narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ElevateFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ElevateFragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout parameters for that container.
    // Passes false so inflate returns the inflated root and not the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by ID and casts each to the type of its field. A
   * view found under an ID but of another type throws ClassCastException at its cast, not the
   * missing-view error.
   */
  @NonNull
  public static ElevateFragmentMobileNumberBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the throw after
    // the block. Reaching the end of the block always returns, so the throw is only hit through a
    // break.
    missingId: {
      id = AppResources.ViewIds.btn_elevate_virgin_sign_in;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID.
      AppCompatButton btnElevateVirginSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnElevateVirginSignIn == null) {
        // Lookups stop at the first missing view, so views later in the order are never searched.
        // For example, if edt_promo_code is absent, every check after it is skipped and id still
        // holds edt_promo_code's ID.
        break missingId;
      }

      id = AppResources.ViewIds.btn_join_now;
      ElevatePrimaryButton btnJoinNow = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_promo_apply;
      ElevatePrimaryButton btnPromoApply = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPromoApply == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cl_elevate_or_view;
      ConstraintLayout clElevateOrView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clElevateOrView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cv_mobile_number_view;
      CardView cvMobileNumberView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMobileNumberView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edt_mobile_number;
      ElevateEditText edtMobileNumber = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edt_promo_code;
      ElevateEditText edtPromoCode = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_acount_header_tv;
      TextView elevateAcountHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateAcountHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_create_your_header_tv;
      TextView elevateCreateYourHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateCreateYourHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_deposit_match_bonus_tv;
      TextView elevateDepositMatchBonusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateDepositMatchBonusTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_enter_promo_code_layout;
      RelativeLayout elevateEnterPromoCodeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateEnterPromoCodeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_img_promo_code_activated;
      AppCompatImageView elevateImgPromoCodeActivated = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateImgPromoCodeActivated == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_layout_match_bonus;
      LinearLayout elevateLayoutMatchBonus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateLayoutMatchBonus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_promo_code_activated_view;
      RelativeLayout elevatePromoCodeActivatedView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevatePromoCodeActivatedView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_promo_code_view;
      RelativeLayout elevatePromoCodeView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevatePromoCodeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_section_divider_end;
      // Plain View lookups need no cast, so only a missing ID can fail here, never a type
      // mismatch.
      View elevateSectionDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (elevateSectionDividerEnd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_section_divider_start;
      View elevateSectionDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (elevateSectionDividerStart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_term_progress_bar;
      RelativeLayout elevateTermProgressBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateTermProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_title_icon;
      ImageView headerTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer view is turned into its own binding before the lookups continue, so a failure
      // inside FooterTextLayoutBinding.bind surfaces before the views after it are checked.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.ll_layout;
      LinearLayout llLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_elevate_or_text;
      AppCompatTextView tvElevateOrText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElevateOrText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_enter_promo_code;
      TextView tvEnterPromoCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPromoCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_privacy_policy;
      BOLinkableTextView tvPrivacyPolicy = (BOLinkableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_promo_code_activated;
      TextView tvPromoCodeActivated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeActivated == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_promo_code_remove;
      TextView tvPromoCodeRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeRemove == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_promo_code_successful;
      TextView tvPromoCodeSuccessful = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeSuccessful == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found; a root of
      // another type throws ClassCastException at this point instead of the missing-view error.
      // Several parameters share a type, such as the many TextViews, so a reordered argument would
      // still compile and bind the wrong view.
      return new ElevateFragmentMobileNumberBinding((RelativeLayout) rootView,
          btnElevateVirginSignIn, btnJoinNow, btnPromoApply, clElevateOrView, cvMobileNumberView,
          edtMobileNumber, edtPromoCode, elevateAcountHeaderTv, elevateCreateYourHeaderTv,
          elevateDepositMatchBonusTv, elevateEnterPromoCodeLayout, elevateImgPromoCodeActivated,
          elevateLayoutMatchBonus, elevatePromoCodeActivatedView, elevatePromoCodeView,
          elevateSectionDividerEnd, elevateSectionDividerStart, elevateTermProgressBar,
          headerTitleIcon, binding_layoutFooter, llLayout, progressBar, tvElevateOrText,
          tvEnterPromoCode, tvPrivacyPolicy, tvPromoCodeActivated, tvPromoCodeRemove,
          tvPromoCodeSuccessful, viewTest);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // with a name of the form package:id/edt_promo_code instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning, so callers never receive a binding with a null field, and no
    // instance is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
