/*
 * Binds the views of an address-entry layout to typed fields, so callers don't have to call
 * findViewById repeatedly. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, casts it to its widget type and stops at the
 * first one absent, throwing with that id's resource name. The private constructor runs only after
 * every lookup succeeds, so a returned instance has no null fields. The footer is exposed as a
 * nested binding built over the included footer view rather than as a plain view.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateDropDown;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: the private constructor sets every field once, and the root is a
 * LinearLayoutCompat that is also exposed as elevateMainLayout.
 */
public final class ElevateFragmentAddressBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ElevateEditText elevateAddressLine1;

  @NonNull
  public final ElevateEditText elevateAddressLine2;

  @NonNull
  public final ElevateEditText elevateCity;

  @NonNull
  public final ElevateEditText elevateCountry;

  @NonNull
  public final ElevateScreenTitleTextView elevateHeaderTv;

  /**
   * Not found by a child lookup: bind fills this by casting the root itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final LinearLayout elevateManualAddress;

  @NonNull
  public final ElevatePrimaryButton elevateNextButton;

  @NonNull
  public final ElevateDropDown elevateState;

  @NonNull
  public final TextView elevateTv;

  @NonNull
  public final ElevateEditText elevateZipCode;

  @NonNull
  public final AppCompatImageView ivAddressFinder;

  /**
   * Nested binding over the included footer layout; the footer's own views are reached through it
   * rather than directly on this class.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  /**
   * Private, so instances come only from bind, after each view has been found and checked
   * non-null.
   */
  private ElevateFragmentAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ElevateEditText elevateAddressLine1, @NonNull ElevateEditText elevateAddressLine2,
      @NonNull ElevateEditText elevateCity, @NonNull ElevateEditText elevateCountry,
      @NonNull ElevateScreenTitleTextView elevateHeaderTv,
      @NonNull LinearLayoutCompat elevateMainLayout, @NonNull LinearLayout elevateManualAddress,
      @NonNull ElevatePrimaryButton elevateNextButton, @NonNull ElevateDropDown elevateState,
      @NonNull TextView elevateTv, @NonNull ElevateEditText elevateZipCode,
      @NonNull AppCompatImageView ivAddressFinder, @NonNull FooterTextLayoutBinding layoutFooter) {
    this.rootView = rootView;
    this.elevateAddressLine1 = elevateAddressLine1;
    this.elevateAddressLine2 = elevateAddressLine2;
    this.elevateCity = elevateCity;
    this.elevateCountry = elevateCountry;
    this.elevateHeaderTv = elevateHeaderTv;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateManualAddress = elevateManualAddress;
    this.elevateNextButton = elevateNextButton;
    this.elevateState = elevateState;
    this.elevateTv = elevateTv;
    this.elevateZipCode = elevateZipCode;
    this.ivAddressFinder = ivAddressFinder;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached form, equivalent to inflate(inflater, null, false); the caller must add getRoot() to
   * a parent itself.
   */
  @NonNull
  public static ElevateFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. A non-null parent is still passed so the inflater can
    // build layout params for the root from it. Attaching is done by hand below because inflating
    // with attach true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_address, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was missing.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the shared error path
    // below instead of repeating the throw at each step.
    missingId: {
      id = AppResources.ViewIds.elevate_address_line_1;
      // A view found with this id but of another class fails the cast with ClassCastException
      // before the null check is reached.
      ElevateEditText elevateAddressLine1 = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateAddressLine1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_address_line_2;
      ElevateEditText elevateAddressLine2 = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateAddressLine2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_city;
      ElevateEditText elevateCity = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateCity == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_country;
      ElevateEditText elevateCountry = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateCountry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_header_tv;
      ElevateScreenTitleTextView elevateHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateHeaderTv == null) {
        break missingId;
      }

      // The root is the main layout itself, so there is no lookup or null check here.
      // findChildViewById searches only the root's descendants, and a root that is not a
      // LinearLayoutCompat fails this cast.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_manual_address;
      LinearLayout elevateManualAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateManualAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_next_button;
      ElevatePrimaryButton elevateNextButton = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_state;
      ElevateDropDown elevateState = (ElevateDropDown) ViewBindings.findChildViewById(rootView, id);
      if (elevateState == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv;
      TextView elevateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_zip_code;
      ElevateEditText elevateZipCode = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateZipCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_address_finder;
      AppCompatImageView ivAddressFinder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressFinder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      // Fetched as a plain View because it is an included layout; typed access comes from wrapping
      // it in its own binding below.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind is never handed null.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      return new ElevateFragmentAddressBinding((LinearLayoutCompat) rootView, elevateAddressLine1,
          elevateAddressLine2, elevateCity, elevateCountry, elevateHeaderTv, elevateMainLayout,
          elevateManualAddress, elevateNextButton, elevateState, elevateTv, elevateZipCode,
          ivAddressFinder, binding_layoutFooter);
    }
    // Turns the numeric id into its full resource name, a string of the form package:id/entry such
    // as one ending in id/elevate_city, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; the views after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
