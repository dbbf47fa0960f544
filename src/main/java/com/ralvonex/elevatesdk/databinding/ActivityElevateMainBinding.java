/*
 * Binds the activity_elevate_main layout to typed, non-null fields, so callers reach its header,
 * loader, toast, stepper and navigation host views without lookups of their own. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated view to
 * bind. Both paths end in bind, which looks up every required child by id and builds the instance
 * through the private constructor. Two children are held as their own nested binding objects
 * rather than raw views. A missing child makes bind throw rather than return a partly filled
 * binding.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.AppResources.ViewIds;
import com.ralvonex.elevatesdk.customviews.stepperview.StepperView;
import androidx.viewbinding.ViewBindings;

public final class ActivityElevateMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backAndLoginLayout;

  /**
   * Nested binding that bind builds from the child with id elevate_custom_view; it is not the raw
   * view itself.
   */
  @NonNull
  public final ElevateCustomToastViewBinding elevateCustomView;

  @NonNull
  public final ElevateLoaderBinding elevateLoader;

  @NonNull
  public final TextView elevateLoginTv;

  @NonNull
  public final LinearLayout elevateMainLayout;

  @NonNull
  public final ImageView elevateResponsibleGaming;

  @NonNull
  public final LinearLayout elevateRightHeader;

  @NonNull
  public final StepperView elevateStepperView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityElevateMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backAndLoginLayout, @NonNull ElevateCustomToastViewBinding elevateCustomView,
      @NonNull ElevateLoaderBinding elevateLoader, @NonNull TextView elevateLoginTv,
      @NonNull LinearLayout elevateMainLayout, @NonNull ImageView elevateResponsibleGaming,
      @NonNull LinearLayout elevateRightHeader, @NonNull StepperView elevateStepperView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCross,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.backAndLoginLayout = backAndLoginLayout;
    this.elevateCustomView = elevateCustomView;
    this.elevateLoader = elevateLoader;
    this.elevateLoginTv = elevateLoginTv;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateResponsibleGaming = elevateResponsibleGaming;
    this.elevateRightHeader = elevateRightHeader;
    this.elevateStepperView = elevateStepperView;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root are not applied
   * and the view is left detached.
   */
  @NonNull
  public static ActivityElevateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevateMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent only supplies layout
    // parameters. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.activity_elevate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevateMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, and only a
    // complete set of views reaches the return inside it. Lookups run in a fixed order: if iv_back
    // and iv_cross are both absent, the error names iv_back.
    missingId: {
      id = ViewIds.back_and_login_layout;
      FrameLayout backAndLoginLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backAndLoginLayout == null) {
        break missingId;
      }

      id = ViewIds.elevate_custom_view;
      View elevateCustomView = ViewBindings.findChildViewById(rootView, id);
      if (elevateCustomView == null) {
        break missingId;
      }
      // Wraps the found child in its own binding before the next lookup, so the stored field holds
      // that binding rather than the view.
      ElevateCustomToastViewBinding binding_elevateCustomView = ElevateCustomToastViewBinding.bind(elevateCustomView);

      id = ViewIds.elevate_loader;
      View elevateLoader = ViewBindings.findChildViewById(rootView, id);
      if (elevateLoader == null) {
        break missingId;
      }
      ElevateLoaderBinding binding_elevateLoader = ElevateLoaderBinding.bind(elevateLoader);

      id = ViewIds.elevate_login_tv;
      TextView elevateLoginTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateLoginTv == null) {
        break missingId;
      }

      id = ViewIds.elevate_main_layout;
      LinearLayout elevateMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateMainLayout == null) {
        break missingId;
      }

      id = ViewIds.elevate_responsible_gaming;
      ImageView elevateResponsibleGaming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateResponsibleGaming == null) {
        break missingId;
      }

      id = ViewIds.elevate_right_header;
      LinearLayout elevateRightHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateRightHeader == null) {
        break missingId;
      }

      id = ViewIds.elevate_stepper_view;
      StepperView elevateStepperView = (StepperView) ViewBindings.findChildViewById(rootView, id);
      if (elevateStepperView == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_cross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = ViewIds.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so binding a view of another type fails here with a
      // ClassCastException even when every child was found.
      return new ActivityElevateMainBinding((FrameLayout) rootView, backAndLoginLayout,
          binding_elevateCustomView, binding_elevateLoader, elevateLoginTv, elevateMainLayout,
          elevateResponsibleGaming, elevateRightHeader, elevateStepperView, ivBack, ivCross,
          navHostFragment);
    }
    // Turns the numeric id into its resource name, such as one ending in id/iv_cross, so the
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
