/*
 * Binds a LinearLayout header that holds a progress chip image and seven step rows, with each row
 * wrapped in its own ElevateHeaderStepViewBinding. Both inflate overloads end in bind. bind looks
 * up every required child by id in a fixed order and builds the binding only when all eight are
 * found. The root and child references sit in final fields set once by the private constructor, so
 * a binding stays tied to the view tree it was built from.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

/**
 * Callers read the public fields directly instead of searching the tree by id again; getRoot gives
 * the outer LinearLayout.
 */
public final class ElevateStepperHeaderContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elevateProgressChipImg;

  @NonNull
  public final ElevateHeaderStepViewBinding step1;

  @NonNull
  public final ElevateHeaderStepViewBinding step2;

  @NonNull
  public final ElevateHeaderStepViewBinding step3;

  @NonNull
  public final ElevateHeaderStepViewBinding step4;

  @NonNull
  public final ElevateHeaderStepViewBinding step5;

  @NonNull
  public final ElevateHeaderStepViewBinding step6;

  @NonNull
  public final ElevateHeaderStepViewBinding step7;

  /**
   * Private, so every instance comes from bind, which passes a view it actually found for each
   * argument.
   */
  private ElevateStepperHeaderContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView elevateProgressChipImg, @NonNull ElevateHeaderStepViewBinding step1,
      @NonNull ElevateHeaderStepViewBinding step2, @NonNull ElevateHeaderStepViewBinding step3,
      @NonNull ElevateHeaderStepViewBinding step4, @NonNull ElevateHeaderStepViewBinding step5,
      @NonNull ElevateHeaderStepViewBinding step6, @NonNull ElevateHeaderStepViewBinding step7) {
    this.rootView = rootView;
    this.elevateProgressChipImg = elevateProgressChipImg;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateStepperHeaderContainerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateStepperHeaderContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. The parent
    // only supplies layout params during inflation, so a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(AppResources.layout.elevate_stepper_header_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateStepperHeaderContainerViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.elevate_progress_chip_img;
      // The cast assumes the view with this id is an ImageView. A view of another type throws
      // ClassCastException here instead of the missing-view error.
      ImageView elevateProgressChipImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateProgressChipImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.step_1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // Each step id points at the root of a nested row layout. That row is bound through its own
      // binding class right away, before the next step id is checked, and is not stored as a plain
      // View.
      ElevateHeaderStepViewBinding binding_step1 = ElevateHeaderStepViewBinding.bind(step1);

      id = AppResources.ViewIds.step_2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      ElevateHeaderStepViewBinding binding_step2 = ElevateHeaderStepViewBinding.bind(step2);

      id = AppResources.ViewIds.step_3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      ElevateHeaderStepViewBinding binding_step3 = ElevateHeaderStepViewBinding.bind(step3);

      id = AppResources.ViewIds.step_4;
      View step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }
      ElevateHeaderStepViewBinding binding_step4 = ElevateHeaderStepViewBinding.bind(step4);

      id = AppResources.ViewIds.step_5;
      View step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }
      ElevateHeaderStepViewBinding binding_step5 = ElevateHeaderStepViewBinding.bind(step5);

      id = AppResources.ViewIds.step_6;
      View step6 = ViewBindings.findChildViewById(rootView, id);
      if (step6 == null) {
        break missingId;
      }
      ElevateHeaderStepViewBinding binding_step6 = ElevateHeaderStepViewBinding.bind(step6);

      id = AppResources.ViewIds.step_7;
      View step7 = ViewBindings.findChildViewById(rootView, id);
      if (step7 == null) {
        break missingId;
      }
      ElevateHeaderStepViewBinding binding_step7 = ElevateHeaderStepViewBinding.bind(step7);

      // Reached only when all eight lookups succeeded. rootView is cast to LinearLayout, so the
      // layout's root must be of that type.
      return new ElevateStepperHeaderContainerViewBinding((LinearLayout) rootView,
          elevateProgressChipImg, binding_step1, binding_step2, binding_step3, binding_step4,
          binding_step5, binding_step6, binding_step7);
    }
    // Worked case: if step_4 is absent, the chip and steps 1 to 3 were already found and bound,
    // and id still holds step_4. getResourceName then turns it into text ending in id/step_4 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
