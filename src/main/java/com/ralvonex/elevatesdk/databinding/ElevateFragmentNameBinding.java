/*
 * Binds the views of the elevate_fragment_name layout into one object of typed references, built
 * by bind after either inflate method inflates the layout. bind looks up each required child by ID
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The main
 * layout is not looked up like the other children: it is the root itself, so getRoot and
 * elevateMainLayout return the same object.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout clickable;

  @NonNull
  public final ElevateEditText elevateFirstNameEdt;

  @NonNull
  public final ElevateEditText elevateLastNameEdt;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final ElevateEditText elevateMiddleNameEdt;

  @NonNull
  public final ElevateScreenTitleTextView elevateNameHeaderTv;

  @NonNull
  public final ElevatePrimaryButton elevateNextButton;

  /**
   * Holds the binding built from the footer view, not the view itself.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  /**
   * Private, so instances come only from bind, which supplies a non-null value for every
   * parameter.
   */
  private ElevateFragmentNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout clickable, @NonNull ElevateEditText elevateFirstNameEdt,
      @NonNull ElevateEditText elevateLastNameEdt,
      @NonNull LinearLayoutCompat elevateMainLayout, @NonNull ElevateEditText elevateMiddleNameEdt,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv,
      @NonNull ElevatePrimaryButton elevateNextButton, @NonNull FooterTextLayoutBinding layoutFooter) {
    this.rootView = rootView;
    this.clickable = clickable;
    this.elevateFirstNameEdt = elevateFirstNameEdt;
    this.elevateLastNameEdt = elevateLastNameEdt;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateMiddleNameEdt = elevateMiddleNameEdt;
    this.elevateNameHeaderTv = elevateNameHeaderTv;
    this.elevateNextButton = elevateNextButton;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout parameters. Attaching is done by hand so
    // inflate returns the root; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView and leaves the block at the first null,
      // with id still set to that view's ID for the message below.
      id = AppResources.ViewIds.clickable;
      LinearLayout clickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_first_name_edt;
      ElevateEditText elevateFirstNameEdt = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateFirstNameEdt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_last_name_edt;
      ElevateEditText elevateLastNameEdt = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateLastNameEdt == null) {
        break missingId;
      }

      // The root view itself is the main layout
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      // elevateMainLayout is taken before this lookup without changing id, so it can never be the
      // view reported as missing. Its cast throws ClassCastException only if the root is not a
      // LinearLayoutCompat.
      id = AppResources.ViewIds.elevate_middle_name_edt;
      ElevateEditText elevateMiddleNameEdt = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateMiddleNameEdt == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Built before the constructor call; the binding object, not the raw footer view, is what
      // gets stored.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      // rootView is cast again here for the root field. Since elevateMainLayout came from the same
      // cast, both fields hold one object.
      return new ElevateFragmentNameBinding((LinearLayoutCompat) rootView, clickable,
          elevateFirstNameEdt, elevateLastNameEdt, elevateMainLayout, elevateMiddleNameEdt,
          elevateNameHeaderTv, elevateNextButton, binding_layoutFooter);
    }
    // Reached only through a break, when id names the missing view. getResourceName turns that ID
    // into a package:id/name string, so the message ends in id/elevate_next_button if that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
