/*
 * Binds the views of an address-decision layout to typed fields, including a plain framework
 * EditText and a nested footer binding. Both inflate overloads create the tree and pass its root
 * to bind. bind searches for each required child by id in a fixed order and throws on the first
 * one missing, naming it by its resource name. The root LinearLayoutCompat doubles as
 * elevateMainLayout, and every field is non-null once an instance exists.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable: all twelve view references are fixed by the private constructor, and getRoot returns
 * the same object as elevateMainLayout.
 */
public final class ElevateFragmentAddressDecisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A framework EditText rather than the custom input widget used by the address-entry binding;
   * the image and text views placed near it are separate fields, not parts of it.
   */
  @NonNull
  public final EditText edtBaseEdittext;

  @NonNull
  public final ImageView elevateClearEdittext;

  @NonNull
  public final TextView elevateEdittextError;

  @NonNull
  public final ElevateScreenTitleTextView elevateHeaderTv;

  /**
   * Set by casting the root in bind rather than by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final LinearLayout elevateManualAddress;

  @NonNull
  public final TextView elevateManualAddressTv;

  @NonNull
  public final ElevatePrimaryButton elevateNextButton;

  @NonNull
  public final AppCompatImageView ivEnterAddressManually;

  /**
   * Nested binding over the included footer view; access the footer's views through it.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final TextView tvEditextTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this after every lookup
   * has passed.
   */
  private ElevateFragmentAddressDecisionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtBaseEdittext, @NonNull ImageView elevateClearEdittext,
      @NonNull TextView elevateEdittextError, @NonNull ElevateScreenTitleTextView elevateHeaderTv,
      @NonNull LinearLayoutCompat elevateMainLayout, @NonNull LinearLayout elevateManualAddress,
      @NonNull TextView elevateManualAddressTv, @NonNull ElevatePrimaryButton elevateNextButton,
      @NonNull AppCompatImageView ivEnterAddressManually, @NonNull FooterTextLayoutBinding layoutFooter,
      @NonNull TextView tvEditextTitle) {
    this.rootView = rootView;
    this.edtBaseEdittext = edtBaseEdittext;
    this.elevateClearEdittext = elevateClearEdittext;
    this.elevateEdittextError = elevateEdittextError;
    this.elevateHeaderTv = elevateHeaderTv;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateManualAddress = elevateManualAddress;
    this.elevateManualAddressTv = elevateManualAddressTv;
    this.elevateNextButton = elevateNextButton;
    this.ivEnterAddressManually = ivEnterAddressManually;
    this.layoutFooter = layoutFooter;
    this.tvEditextTitle = tvEditextTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached form: passes a null parent and false, leaving it to the caller to attach getRoot().
   */
  @NonNull
  public static ElevateFragmentAddressDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentAddressDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with the real attach done below, so bind receives the layout's
    // root. Inflating with attach true would return the parent instead, while the parent is still
    // used for the root's layout params.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_address_decision, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentAddressDecisionBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks here to one shared throw after the block instead of throwing
    // inline.
    missingId: {
      id = AppResources.ViewIds.edt_base_edittext;
      // findChildViewById searches the root's descendants; a match of the wrong class fails the
      // cast with ClassCastException instead of yielding null.
      EditText edtBaseEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtBaseEdittext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_clear_edittext;
      ImageView elevateClearEdittext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateClearEdittext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edittext_error;
      TextView elevateEdittextError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_header_tv;
      ElevateScreenTitleTextView elevateHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateHeaderTv == null) {
        break missingId;
      }

      // No search or null check: the main layout is the root itself, and a root that is not a
      // LinearLayoutCompat fails this cast.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_manual_address;
      LinearLayout elevateManualAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateManualAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_manual_address_tv;
      TextView elevateManualAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateManualAddressTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_next_button;
      ElevatePrimaryButton elevateNextButton = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_enter_address_manually;
      AppCompatImageView ivEnterAddressManually = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnterAddressManually == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      // Taken as a plain View because the footer is an included layout that gets its own binding.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer is wrapped before tv_editext_title is looked up, so the nested bind runs even
      // when that title view turns out to be missing.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      // Looked up last; its place in the sequence decides which id is reported when several views
      // are absent.
      id = AppResources.ViewIds.tv_editext_title;
      TextView tvEditextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditextTitle == null) {
        break missingId;
      }

      return new ElevateFragmentAddressDecisionBinding((LinearLayoutCompat) rootView,
          edtBaseEdittext, elevateClearEdittext, elevateEdittextError, elevateHeaderTv,
          elevateMainLayout, elevateManualAddress, elevateManualAddressTv, elevateNextButton,
          ivEnterAddressManually, binding_layoutFooter, tvEditextTitle);
    }
    // Maps the numeric id back to its package:id/entry resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
