/*
 * Binds the onboarding review dialog layout to typed references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up
 * twelve required children by id in a fixed order and hands them, with the root, to the private
 * constructor. If any child id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that resource, so it never returns a partly filled binding.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class OnboardingReviewDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to LinearLayout, so a root of any
   * other class throws ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child that bind found by id. Because bind throws when any lookup
   * returns null, every field is non-null on a binding that exists.
   */
  @NonNull
  public final LinearLayout onboardingConfirmButton;

  @NonNull
  public final ImageView onboardingImageInReview;

  @NonNull
  public final TextView onboardingLooksGoodTxt;

  @NonNull
  public final LinearLayout onboardingRetakeButton;

  @NonNull
  public final ImageView onboardingRetakeIcon;

  @NonNull
  public final TextView onboardingRetakeTxt;

  @NonNull
  public final CardView onboardingReviewImageCv;

  @NonNull
  public final TextView onboardingReviewSubTitle;

  @NonNull
  public final TextView onboardingReviewTitle;

  @NonNull
  public final ImageView onboardingThumbsUpIcon;

  /**
   * Found as a child by id like the other fields, so it is a different view from the LinearLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout reviewBackgroundLyt;

  @NonNull
  public final LinearLayoutCompat reviewButtonsContainerLl;

  @NonNull
  public static OnboardingReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching and makes it return the inflated root
    // instead of the parent. A given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(AppResources.layout.onboarding_review_dialog, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded.
   */
  private OnboardingReviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onboardingConfirmButton, @NonNull ImageView onboardingImageInReview,
      @NonNull TextView onboardingLooksGoodTxt, @NonNull LinearLayout onboardingRetakeButton,
      @NonNull ImageView onboardingRetakeIcon, @NonNull TextView onboardingRetakeTxt,
      @NonNull CardView onboardingReviewImageCv, @NonNull TextView onboardingReviewSubTitle,
      @NonNull TextView onboardingReviewTitle, @NonNull ImageView onboardingThumbsUpIcon,
      @NonNull ConstraintLayout reviewBackgroundLyt,
      @NonNull LinearLayoutCompat reviewButtonsContainerLl) {
    this.rootView = rootView;
    this.onboardingConfirmButton = onboardingConfirmButton;
    this.onboardingImageInReview = onboardingImageInReview;
    this.onboardingLooksGoodTxt = onboardingLooksGoodTxt;
    this.onboardingRetakeButton = onboardingRetakeButton;
    this.onboardingRetakeIcon = onboardingRetakeIcon;
    this.onboardingRetakeTxt = onboardingRetakeTxt;
    this.onboardingReviewImageCv = onboardingReviewImageCv;
    this.onboardingReviewSubTitle = onboardingReviewSubTitle;
    this.onboardingReviewTitle = onboardingReviewTitle;
    this.onboardingThumbsUpIcon = onboardingThumbsUpIcon;
    this.reviewBackgroundLyt = reviewBackgroundLyt;
    this.reviewButtonsContainerLl = reviewButtonsContainerLl;
  }

  @NonNull
  public static OnboardingReviewDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id still in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several children are missing, the error names the
      // first one in this sequence, starting with the confirm button.
      id = AppResources.ViewIds.onboarding_confirm_button;
      // A view that has this id but a different class fails the cast with ClassCastException
      // instead of reaching the null check and the error below.
      LinearLayout onboardingConfirmButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingConfirmButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_image_in_review;
      ImageView onboardingImageInReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageInReview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_looks_good_txt;
      TextView onboardingLooksGoodTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLooksGoodTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_retake_button;
      LinearLayout onboardingRetakeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingRetakeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_retake_icon;
      ImageView onboardingRetakeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingRetakeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_retake_txt;
      TextView onboardingRetakeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingRetakeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_review_image_cv;
      CardView onboardingReviewImageCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingReviewImageCv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_review_sub_title;
      TextView onboardingReviewSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingReviewSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_review_title;
      TextView onboardingReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingReviewTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_thumbs_up_icon;
      ImageView onboardingThumbsUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingThumbsUpIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_background_lyt;
      ConstraintLayout reviewBackgroundLyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewBackgroundLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_buttons_container_ll;
      LinearLayoutCompat reviewButtonsContainerLl = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (reviewButtonsContainerLl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; rootView itself becomes the root
      // field.
      return new OnboardingReviewDialogBinding((LinearLayout) rootView, onboardingConfirmButton,
          onboardingImageInReview, onboardingLooksGoodTxt, onboardingRetakeButton,
          onboardingRetakeIcon, onboardingRetakeTxt, onboardingReviewImageCv,
          onboardingReviewSubTitle, onboardingReviewTitle, onboardingThumbsUpIcon,
          reviewBackgroundLyt, reviewButtonsContainerLl);
    }
    // id still holds the id that failed. getResourceName expands it to its full resource name, so
    // a missing title gives a name ending in id/onboarding_review_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
