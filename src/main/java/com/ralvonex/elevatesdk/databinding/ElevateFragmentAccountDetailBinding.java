/*
 * Binds the elevate_fragment_account_detail layout, whose root is a LinearLayoutCompat, to final
 * fields, with a nested FooterTextLayoutBinding for the footer. inflate builds the tree and passes
 * it to bind. bind looks up each child by ID in order and throws a NullPointerException naming the
 * first missing one. Unlike the other lookups, the main layout field is taken from the root
 * itself. The footer is found as a plain View and wrapped by FooterTextLayoutBinding.bind, so
 * callers reach its children through layoutFooter.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElevateEditText elevateEmail;

  /**
   * Holds the same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final ElevateScreenTitleTextView elevateNameHeaderTv;

  @NonNull
  public final ElevatePrimaryButton elevateNextButtonAccountDetail;

  @NonNull
  public final ElevateEditText elevatePassword;

  /**
   * A nested binding rather than a View; its root is the view found under the layoutFooter ID.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final LinearLayout llClickable;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ElevateFragmentAccountDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ElevateEditText elevateEmail, @NonNull LinearLayoutCompat elevateMainLayout,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv,
      @NonNull ElevatePrimaryButton elevateNextButtonAccountDetail,
      @NonNull ElevateEditText elevatePassword, @NonNull FooterTextLayoutBinding layoutFooter,
      @NonNull LinearLayout llClickable, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.elevateEmail = elevateEmail;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateNameHeaderTv = elevateNameHeaderTv;
    this.elevateNextButtonAccountDetail = elevateNextButtonAccountDetail;
    this.elevatePassword = elevatePassword;
    this.layoutFooter = layoutFooter;
    this.llClickable = llClickable;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block ends at the throw, with id holding the ID that was not
    // found.
    missingId: {
      id = AppResources.ViewIds.elevate_email;
      ElevateEditText elevateEmail = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmail == null) {
        break missingId;
      }

      // The root view itself serves as the main layout.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_name_header_tv;
      ElevateScreenTitleTextView elevateNameHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_next_button_account_detail;
      ElevatePrimaryButton elevateNextButtonAccountDetail = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButtonAccountDetail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_password;
      ElevateEditText elevatePassword = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevatePassword == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      // Found as an untyped View because its children are bound by the nested binding. A null here
      // breaks out before FooterTextLayoutBinding.bind is called.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Runs before the ll_clickable and scrollview lookups, so the footer is bound even when a
      // later lookup fails and throws.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.ll_clickable;
      LinearLayout llClickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClickable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as elevateMainLayout. A
      // root that is not a LinearLayoutCompat therefore already fails with a ClassCastException
      // right after the email lookup.
      return new ElevateFragmentAccountDetailBinding((LinearLayoutCompat) rootView, elevateEmail,
          elevateMainLayout, elevateNameHeaderTv, elevateNextButtonAccountDetail, elevatePassword,
          binding_layoutFooter, llClickable, scrollview);
    }
    // Example: a layout that lacks only the scrollview ID passes every other lookup and breaks at
    // the last one, so the message ends with id/scrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
