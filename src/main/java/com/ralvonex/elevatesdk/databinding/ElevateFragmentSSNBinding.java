/*
 * Wraps one inflated layout in a typed holder. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up each required child by ID
 * and casts it to its expected widget type. The root itself doubles as the main layout, and the
 * footer child is wrapped in its own nested binding. If any lookup fails, bind throws instead of
 * returning a partial object, so code holding an instance can use every field without null checks.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentSSNBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as elevateMainLayout, since
   * bind casts the root rather than searching for it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView elevateEdittextError;

  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final ElevateScreenTitleTextView elevateNameHeaderTv;

  @NonNull
  public final ElevatePrimaryButton elevateNextButton;

  /**
   * The four EditText fields are separate children, each looked up on its own, so the layout must
   * contain all four for bind to succeed.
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
  public final LinearLayout elevateSsnBorderLayout;

  @NonNull
  public final RelativeLayout elevateSsnDescription;

  @NonNull
  public final FrameLayout elevateSsnLayout;

  @NonNull
  public final LinearLayout elevateSsnLly;

  /**
   * A nested binding for an included layout, not a raw view; its own children were resolved by
   * FooterTextLayoutBinding.bind before this object was built.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvEditextTitle;

  @NonNull
  public final TextView tvFrontHint;

  @NonNull
  public final TextView tvSsnDescription;

  /**
   * Private, so instances come only from bind, which passes each view only after it has been
   * found.
   */
  private ElevateFragmentSSNBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView elevateEdittextError, @NonNull LinearLayoutCompat elevateMainLayout,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv,
      @NonNull ElevatePrimaryButton elevateNextButton, @NonNull EditText elevateOtp1,
      @NonNull EditText elevateOtp2, @NonNull EditText elevateOtp3, @NonNull EditText elevateOtp4,
      @NonNull LinearLayout elevateSsnBorderLayout, @NonNull RelativeLayout elevateSsnDescription,
      @NonNull FrameLayout elevateSsnLayout, @NonNull LinearLayout elevateSsnLly,
      @NonNull FooterTextLayoutBinding layoutFooter, @NonNull LinearLayout llContainer,
      @NonNull TextView tvEditextTitle, @NonNull TextView tvFrontHint,
      @NonNull TextView tvSsnDescription) {
    this.rootView = rootView;
    this.elevateEdittextError = elevateEdittextError;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateNameHeaderTv = elevateNameHeaderTv;
    this.elevateNextButton = elevateNextButton;
    this.elevateOtp1 = elevateOtp1;
    this.elevateOtp2 = elevateOtp2;
    this.elevateOtp3 = elevateOtp3;
    this.elevateOtp4 = elevateOtp4;
    this.elevateSsnBorderLayout = elevateSsnBorderLayout;
    this.elevateSsnDescription = elevateSsnDescription;
    this.elevateSsnLayout = elevateSsnLayout;
    this.elevateSsnLly = elevateSsnLly;
    this.layoutFooter = layoutFooter;
    this.llContainer = llContainer;
    this.tvEditextTitle = tvEditextTitle;
    this.tvFrontHint = tvFrontHint;
    this.tvSsnDescription = tvSsnDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentSSNBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentSSNBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, when given, only supplies layout params,
    // and attaching happens in the next step so the returned root is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_s_s_n_, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentSSNBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID of the missing view;
      // the first missing view in this order is the one reported.
      id = AppResources.ViewIds.elevate_edittext_error;
      TextView elevateEdittextError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextError == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this field and getRoot return the
      // same object; a root of another type fails with ClassCastException here.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_name_header_tv;
      ElevateScreenTitleTextView elevateNameHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_next_button;
      ElevatePrimaryButton elevateNextButton = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButton == null) {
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

      id = AppResources.ViewIds.elevate_ssn_border_layout;
      LinearLayout elevateSsnBorderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateSsnBorderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_ssn_description;
      RelativeLayout elevateSsnDescription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateSsnDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_ssn_layout;
      FrameLayout elevateSsnLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateSsnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_ssn_lly;
      LinearLayout elevateSsnLly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateSsnLly == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Found as a plain View and handed to the nested binding, which may itself throw for a
      // missing child of the included layout.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_editext_title;
      TextView tvEditextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditextTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_front_hint;
      TextView tvFrontHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_ssn_description;
      TextView tvSsnDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSsnDescription == null) {
        break missingId;
      }

      return new ElevateFragmentSSNBinding((LinearLayoutCompat) rootView, elevateEdittextError,
          elevateMainLayout, elevateNameHeaderTv, elevateNextButton, elevateOtp1, elevateOtp2,
          elevateOtp3, elevateOtp4, elevateSsnBorderLayout, elevateSsnDescription, elevateSsnLayout,
          elevateSsnLly, binding_layoutFooter, llContainer, tvEditextTitle, tvFrontHint,
          tvSsnDescription);
    }
    // For example, if the error text view is absent, the first lookup breaks out and this message
    // names that view's resource, so the thrown NullPointerException points at the layout entry to
    // fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
