/*
 * Binds the views of an address-finder layout to typed fields: a RecyclerView, two
 * ConstraintLayout containers, a custom search input, and two included sections that are each
 * wrapped in the same nested binding class. Both inflate overloads build the tree and delegate to
 * bind. bind looks up each required view by id in a fixed order and throws on the first one
 * missing, using its resource name. The root LinearLayoutCompat is also exposed as
 * elevateMainLayout, and an instance exists only when every lookup succeeded.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder whose fields the private constructor sets once; none of them can be null once
 * bind returns.
 */
public final class ElevateFragmentAddressFinderBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as elevateMainLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bottomDivider;

  @NonNull
  public final LinearLayoutCompat centerView;

  @NonNull
  public final RecyclerView elevateAddressFinderRecyclerView;

  @NonNull
  public final TextView elevateCancelButton;

  @NonNull
  public final ConstraintLayout elevateDataLayout;

  @NonNull
  public final ConstraintLayout elevateErrorLayout;

  @NonNull
  public final AppCompatImageView elevateHomeIcon;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  /**
   * This and elevateManualAddress2 are separate instances of the same nested binding class, each
   * wrapping the view found under its own id, so their fields refer to different views.
   */
  @NonNull
  public final ElevateAddressFinderManualAddressBinding elevateManualAddress;

  @NonNull
  public final ElevateAddressFinderManualAddressBinding elevateManualAddress2;

  @NonNull
  public final TextView elevateNoAddressTv;

  @NonNull
  public final ElevateEditText elevateSearch;

  @NonNull
  public final LinearLayout elevateSelectYourAddress;

  @NonNull
  public final ImageView elevateSelectYourAddress1;

  @NonNull
  public final TextView elevateSelectYourAddressTv;

  /**
   * Private, so instances come only from bind after every required view was found; the parameter
   * order must match the argument order in bind.
   */
  private ElevateFragmentAddressFinderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bottomDivider, @NonNull LinearLayoutCompat centerView,
      @NonNull RecyclerView elevateAddressFinderRecyclerView, @NonNull TextView elevateCancelButton,
      @NonNull ConstraintLayout elevateDataLayout,
      @NonNull ConstraintLayout elevateErrorLayout, @NonNull AppCompatImageView elevateHomeIcon,
      @NonNull LinearLayoutCompat elevateMainLayout,
      @NonNull ElevateAddressFinderManualAddressBinding elevateManualAddress,
      @NonNull ElevateAddressFinderManualAddressBinding elevateManualAddress2,
      @NonNull TextView elevateNoAddressTv, @NonNull ElevateEditText elevateSearch,
      @NonNull LinearLayout elevateSelectYourAddress, @NonNull ImageView elevateSelectYourAddress1,
      @NonNull TextView elevateSelectYourAddressTv) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.centerView = centerView;
    this.elevateAddressFinderRecyclerView = elevateAddressFinderRecyclerView;
    this.elevateCancelButton = elevateCancelButton;
    this.elevateDataLayout = elevateDataLayout;
    this.elevateErrorLayout = elevateErrorLayout;
    this.elevateHomeIcon = elevateHomeIcon;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateManualAddress = elevateManualAddress;
    this.elevateManualAddress2 = elevateManualAddress2;
    this.elevateNoAddressTv = elevateNoAddressTv;
    this.elevateSearch = elevateSearch;
    this.elevateSelectYourAddress = elevateSelectYourAddress;
    this.elevateSelectYourAddress1 = elevateSelectYourAddress1;
    this.elevateSelectYourAddressTv = elevateSelectYourAddressTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Detached form, equivalent to inflate(inflater, null, false); attach getRoot() yourself.
   */
  @NonNull
  public static ElevateFragmentAddressFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentAddressFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by hand below, so bind gets the layout's
    // root rather than the parent. The parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_address_finder, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentAddressFinderBinding bind(@NonNull View rootView) {
    // Assigned before every search so that, when a lookup breaks out, it still names the view that
    // was not found.
    int id;
    // Labeled block giving all failed lookups one exit: break jumps to the single throw after it.
    missingId: {
      id = AppResources.ViewIds.bottomDivider;
      // findChildViewById searches the root's descendants; a view found with this id but of
      // another class fails the cast rather than the null check.
      ImageView bottomDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.centerView;
      LinearLayoutCompat centerView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_address_finder_recycler_view;
      RecyclerView elevateAddressFinderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (elevateAddressFinderRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_cancel_button;
      TextView elevateCancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateCancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_data_layout;
      ConstraintLayout elevateDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateDataLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_error_layout;
      ConstraintLayout elevateErrorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateErrorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_home_icon;
      AppCompatImageView elevateHomeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateHomeIcon == null) {
        break missingId;
      }

      // The root itself serves as the main layout, so there is no search or null check. A root of
      // any type other than LinearLayoutCompat fails this cast.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_manual_address;
      // Kept as a plain View because it is an included layout; typed access comes from the nested
      // binding made below.
      View elevateManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (elevateManualAddress == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      ElevateAddressFinderManualAddressBinding binding_elevateManualAddress = ElevateAddressFinderManualAddressBinding.bind(elevateManualAddress);

      id = AppResources.ViewIds.elevate_manual_address_2;
      // Second include bound with the same binding class; a missing view here is reported under
      // the elevate_manual_address_2 name, not the first include's.
      View elevateManualAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (elevateManualAddress2 == null) {
        break missingId;
      }
      ElevateAddressFinderManualAddressBinding binding_elevateManualAddress2 = ElevateAddressFinderManualAddressBinding.bind(elevateManualAddress2);

      id = AppResources.ViewIds.elevate_no_address_tv;
      TextView elevateNoAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNoAddressTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_search;
      ElevateEditText elevateSearch = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_select_your_address;
      LinearLayout elevateSelectYourAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateSelectYourAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_select_your_address1;
      ImageView elevateSelectYourAddress1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateSelectYourAddress1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_select_your_address_tv;
      TextView elevateSelectYourAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateSelectYourAddressTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two manual-address bindings are
      // positional, so swapping them would swap the fields silently.
      return new ElevateFragmentAddressFinderBinding((LinearLayoutCompat) rootView, bottomDivider,
          centerView, elevateAddressFinderRecyclerView, elevateCancelButton, elevateDataLayout,
          elevateErrorLayout, elevateHomeIcon, elevateMainLayout, binding_elevateManualAddress,
          binding_elevateManualAddress2, elevateNoAddressTv, elevateSearch, elevateSelectYourAddress,
          elevateSelectYourAddress1, elevateSelectYourAddressTv);
    }
    // Converts the numeric id into its package:id/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
