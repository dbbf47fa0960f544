/*
 * Holds the four child views of an elevate_header_step_view layout, whose root is a
 * RelativeLayout, behind final fields. inflate delegates to bind, which finds each child by ID in
 * order. bind throws a NullPointerException naming the first missing child, so a binding is never
 * built with a null field.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElevateHeaderStepViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView elevateCompleteStepImg;

  /**
   * bind looks this up with no cast, so any view class at elevate_stepper_right_line is accepted.
   */
  @NonNull
  public final View elevateStepperRightLine;

  @NonNull
  public final RelativeLayout elevateStepperSelectedLayout;

  @NonNull
  public final TextView elevateStepperTv;

  private ElevateHeaderStepViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView elevateCompleteStepImg, @NonNull View elevateStepperRightLine,
      @NonNull RelativeLayout elevateStepperSelectedLayout, @NonNull TextView elevateStepperTv) {
    this.rootView = rootView;
    this.elevateCompleteStepImg = elevateCompleteStepImg;
    this.elevateStepperRightLine = elevateStepperRightLine;
    this.elevateStepperSelectedLayout = elevateStepperSelectedLayout;
    this.elevateStepperTv = elevateStepperTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateHeaderStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; parent only supplies layout params. When attachToParent
   * is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ElevateHeaderStepViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.elevate_header_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateHeaderStepViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id left at the failing ID. For example, if
    // only elevate_stepper_tv is absent, the first three lookups succeed and the message names
    // elevate_stepper_tv.
    missingId: {
      id = AppResources.ViewIds.elevate_complete_step_img;
      ImageView elevateCompleteStepImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (elevateCompleteStepImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_stepper_right_line;
      View elevateStepperRightLine = ViewBindings.findChildViewById(rootView, id);
      if (elevateStepperRightLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_stepper_selected_layout;
      RelativeLayout elevateStepperSelectedLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (elevateStepperSelectedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_stepper_tv;
      TextView elevateStepperTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateStepperTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout, even when all four children were found.
      return new ElevateHeaderStepViewBinding((RelativeLayout) rootView, elevateCompleteStepImg,
          elevateStepperRightLine, elevateStepperSelectedLayout, elevateStepperTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
