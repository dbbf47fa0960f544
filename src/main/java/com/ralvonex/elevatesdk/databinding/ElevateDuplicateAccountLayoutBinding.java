/*
 * Binds the five child views of the elevate_duplicate_account_layout layout, one of them an
 * ElevatePrimaryButton, to final fields under a ConstraintLayout root. inflate creates the root
 * and passes it to bind. bind checks the IDs in a fixed order and throws a NullPointerException
 * naming the first absent one, or builds the binding when all are present.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import androidx.viewbinding.ViewBindings;

public final class ElevateDuplicateAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView elevateTextViewForgotPassword;

  @NonNull
  public final ImageView imgViewBallyIcon;

  /**
   * Cast from whatever view has the logIn ID, so the layout must declare that view as an
   * ElevatePrimaryButton, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ElevatePrimaryButton logIn;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; instances exist only through bind, after every lookup has passed.
   */
  private ElevateDuplicateAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView elevateTextViewForgotPassword, @NonNull ImageView imgViewBallyIcon,
      @NonNull ElevatePrimaryButton logIn, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.elevateTextViewForgotPassword = elevateTextViewForgotPassword;
    this.imgViewBallyIcon = imgViewBallyIcon;
    this.logIn = logIn;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root is returned detached and without container layout
   * params.
   */
  @NonNull
  public static ElevateDuplicateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true ends in a NullPointerException at addView. With
   * attachToParent false, the parent only supplies layout params.
   */
  @NonNull
  public static ElevateDuplicateAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.elevate_duplicate_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateDuplicateAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Lookups run in the declared order, so when several views are absent only the first one is
    // reported, starting with the forgot-password text.
    missingId: {
      id = AppResources.ViewIds.elevate_textView_forgot_password;
      TextView elevateTextViewForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTextViewForgotPassword == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imgViewBallyIcon;
      ImageView imgViewBallyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewBallyIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logIn;
      ElevatePrimaryButton logIn = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewSubTitle;
      TextView textViewSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type raises a
      // ClassCastException here, after all lookups have passed.
      return new ElevateDuplicateAccountLayoutBinding((ConstraintLayout) rootView,
          elevateTextViewForgotPassword, imgViewBallyIcon, logIn, textViewSubTitle, textViewTitle);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
