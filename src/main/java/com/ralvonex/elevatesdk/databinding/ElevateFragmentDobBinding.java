/*
 * Binds the views of the elevate_fragment_dob layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id, wraps the included footer in a FooterTextLayoutBinding,
 * and calls the private constructor only after every lookup has succeeded. The layout root must be
 * a ConstraintLayout; getRoot() returns it, and it is also stored as elevateMainLayout.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintScrollContainer;

  @NonNull
  public final ElevatePrimaryButton dobBtnJoinNow;

  @NonNull
  public final ElevateEditText edtDob;

  @NonNull
  public final ConstraintLayout elevateMainLayout;

  @NonNull
  public final ElevateScreenTitleTextView elevateVerifyCodeText;

  /**
   * Nested binding over the included footer, so the footer's own views are reached through this
   * field rather than through direct fields of this class.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final ScrollView scrollView;

  private ElevateFragmentDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintScrollContainer,
      @NonNull ElevatePrimaryButton dobBtnJoinNow, @NonNull ElevateEditText edtDob,
      @NonNull ConstraintLayout elevateMainLayout,
      @NonNull ElevateScreenTitleTextView elevateVerifyCodeText,
      @NonNull FooterTextLayoutBinding layoutFooter, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.constraintScrollContainer = constraintScrollContainer;
    this.dobBtnJoinNow = dobBtnJoinNow;
    this.edtDob = edtDob;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateVerifyCodeText = elevateVerifyCodeText;
    this.layoutFooter = layoutFooter;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentDobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentDobBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root rather than parent,
    // which bind needs; parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_dob, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentDobBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = AppResources.ViewIds.constraintScrollContainer;
      RelativeLayout constraintScrollContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintScrollContainer == null) {
        break missingId;
      }

      // Example: if dob_btn_join_now and scrollView are both missing, the break happens here with
      // id still set to dob_btn_join_now, so only that name reaches the exception message.
      id = AppResources.ViewIds.dob_btn_join_now;
      ElevatePrimaryButton dobBtnJoinNow = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (dobBtnJoinNow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edt_dob;
      ElevateEditText edtDob = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view exception; a
      // root of another type fails with ClassCastException instead.
      ConstraintLayout elevateMainLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.elevate_verify_code_text;
      ElevateScreenTitleTextView elevateVerifyCodeText = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateVerifyCodeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Bound as soon as the footer view is found, so anything FooterTextLayoutBinding.bind throws
      // surfaces before scrollView is checked.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ElevateFragmentDobBinding((ConstraintLayout) rootView, constraintScrollContainer,
          dobBtnJoinNow, edtDob, elevateMainLayout, elevateVerifyCodeText, binding_layoutFooter,
          scrollView);
    }
    // Reached only through a break, with id holding the missing view's id, which is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
