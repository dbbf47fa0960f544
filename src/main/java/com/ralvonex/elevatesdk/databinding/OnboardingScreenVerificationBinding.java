/*
 * Binds the onboarding verification screen layout to typed references. inflate builds the view
 * tree from its layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up ten required children by id in a fixed order, reuses the root itself as
 * verificationMainLayout, and hands everything to the private constructor. A missing child stops
 * bind at the first absent id with a NullPointerException naming it.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class OnboardingScreenVerificationBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout; it is the same object as verificationMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field from here to onboardingVerifyErrorIcon is a child that bind found by id. It is
   * non-null on any constructed binding, because a failed lookup throws instead.
   */
  @NonNull
  public final TextView onboardingErrorDescription;

  @NonNull
  public final LinearLayoutCompat onboardingErrorLayout;

  @NonNull
  public final TextView onboardingErrorTitleText;

  @NonNull
  public final TextView onboardingJoinManuallyButton;

  @NonNull
  public final TextView onboardingLoaderTitleTxt;

  @NonNull
  public final TextView onboardingLoadingDescription;

  @NonNull
  public final LinearLayoutCompat onboardingLoadingLayout;

  @NonNull
  public final ProgressBar onboardingProgressbar;

  @NonNull
  public final TextView onboardingScanAgainButton;

  @NonNull
  public final ImageView onboardingVerifyErrorIcon;

  /**
   * Not looked up by id. bind assigns the root view itself, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout verificationMainLayout;

  @NonNull
  public static OnboardingScreenVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of the parent; any
    // attaching is done by the addView below.
    View root = inflater.inflate(AppResources.layout.onboarding_screen_verification, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so it
    // stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private OnboardingScreenVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardingErrorDescription,
      @NonNull LinearLayoutCompat onboardingErrorLayout,
      @NonNull TextView onboardingErrorTitleText, @NonNull TextView onboardingJoinManuallyButton,
      @NonNull TextView onboardingLoaderTitleTxt, @NonNull TextView onboardingLoadingDescription,
      @NonNull LinearLayoutCompat onboardingLoadingLayout,
      @NonNull ProgressBar onboardingProgressbar, @NonNull TextView onboardingScanAgainButton,
      @NonNull ImageView onboardingVerifyErrorIcon,
      @NonNull ConstraintLayout verificationMainLayout) {
    this.rootView = rootView;
    this.onboardingErrorDescription = onboardingErrorDescription;
    this.onboardingErrorLayout = onboardingErrorLayout;
    this.onboardingErrorTitleText = onboardingErrorTitleText;
    this.onboardingJoinManuallyButton = onboardingJoinManuallyButton;
    this.onboardingLoaderTitleTxt = onboardingLoaderTitleTxt;
    this.onboardingLoadingDescription = onboardingLoadingDescription;
    this.onboardingLoadingLayout = onboardingLoadingLayout;
    this.onboardingProgressbar = onboardingProgressbar;
    this.onboardingScanAgainButton = onboardingScanAgainButton;
    this.onboardingVerifyErrorIcon = onboardingVerifyErrorIcon;
    this.verificationMainLayout = verificationMainLayout;
  }

  @NonNull
  public static OnboardingScreenVerificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id still in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported,
      // starting with the error description.
      id = AppResources.ViewIds.onboarding_error_description;
      TextView onboardingErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingErrorDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_error_layout;
      // The layout must declare this view as LinearLayoutCompat or a subclass. Otherwise bind
      // throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat onboardingErrorLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingErrorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_error_title_text;
      TextView onboardingErrorTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingErrorTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_join_manually_button;
      TextView onboardingJoinManuallyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingJoinManuallyButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_loader_title_txt;
      TextView onboardingLoaderTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoaderTitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_loading_description;
      TextView onboardingLoadingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_loading_layout;
      LinearLayoutCompat onboardingLoadingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_progressbar;
      ProgressBar onboardingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_scan_again_button;
      TextView onboardingScanAgainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingScanAgainButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_verify_error_icon;
      ImageView onboardingVerifyErrorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingVerifyErrorIcon == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so no lookup can fail here. A root that is not
      // a ConstraintLayout fails this cast.
      ConstraintLayout verificationMainLayout = (ConstraintLayout) rootView;

      return new OnboardingScreenVerificationBinding((ConstraintLayout) rootView,
          onboardingErrorDescription, onboardingErrorLayout, onboardingErrorTitleText,
          onboardingJoinManuallyButton, onboardingLoaderTitleTxt, onboardingLoadingDescription,
          onboardingLoadingLayout, onboardingProgressbar, onboardingScanAgainButton,
          onboardingVerifyErrorIcon, verificationMainLayout);
    }
    // id holds the first failing id. Its full resource name goes into the exception, for example
    // one ending in id/onboarding_progressbar when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
