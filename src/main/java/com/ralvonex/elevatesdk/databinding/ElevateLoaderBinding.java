/*
 * Wraps the elevate_loader layout, whose root is a ConstraintLayout, in a binding with typed final
 * fields for an overlay, a progress bar, a LinearLayoutCompat and two text views. Both inflate
 * forms end in bind. bind resolves those five children by ID and stops at the first absent one
 * with a NullPointerException naming it. The root is also exposed a second time through
 * elevateTermProgressBar.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElevateLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this up without a cast, so the view at elevate_loader_overlay may be of any class.
   */
  @NonNull
  public final View elevateLoaderOverlay;

  @NonNull
  public final ProgressBar elevateLoaderProgressbar;

  @NonNull
  public final LinearLayoutCompat elevateLoaderText;

  @NonNull
  public final TextView elevateScanLoaderSubTv;

  @NonNull
  public final TextView elevateScanLoaderTv;

  /**
   * This is not a separate child: bind sets it to the root itself, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout elevateTermProgressBar;

  private ElevateLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View elevateLoaderOverlay, @NonNull ProgressBar elevateLoaderProgressbar,
      @NonNull LinearLayoutCompat elevateLoaderText, @NonNull TextView elevateScanLoaderSubTv,
      @NonNull TextView elevateScanLoaderTv, @NonNull ConstraintLayout elevateTermProgressBar) {
    this.rootView = rootView;
    this.elevateLoaderOverlay = elevateLoaderOverlay;
    this.elevateLoaderProgressbar = elevateLoaderProgressbar;
    this.elevateLoaderText = elevateLoaderText;
    this.elevateScanLoaderSubTv = elevateScanLoaderSubTv;
    this.elevateScanLoaderTv = elevateScanLoaderTv;
    this.elevateTermProgressBar = elevateTermProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw. A non-null parent supplies layout
   * params whether or not it is attached.
   */
  @NonNull
  public static ElevateLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the loader root instead of parent. bind needs that,
    // because it casts the view to ConstraintLayout.
    View root = inflater.inflate(AppResources.layout.elevate_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateLoaderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A break leaves this block with id set to the lookup that failed. With only the loader text
    // missing, for example, the overlay and progress bar pass and elevate_loader_text is reported.
    missingId: {
      id = AppResources.ViewIds.elevate_loader_overlay;
      View elevateLoaderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (elevateLoaderOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_loader_progressbar;
      ProgressBar elevateLoaderProgressbar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (elevateLoaderProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_loader_text;
      LinearLayoutCompat elevateLoaderText = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
      if (elevateLoaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_sub_tv;
      TextView elevateScanLoaderSubTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderSubTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_tv;
      TextView elevateScanLoaderTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderTv == null) {
        break missingId;
      }

      // The root view itself is the progress container.
      ConstraintLayout elevateTermProgressBar = (ConstraintLayout) rootView;

      // rootView is cast to ConstraintLayout twice, here and for the progress field. A root of
      // another type fails with ClassCastException at the earlier cast, which runs only after all
      // five children were found.
      return new ElevateLoaderBinding((ConstraintLayout) rootView, elevateLoaderOverlay,
          elevateLoaderProgressbar, elevateLoaderText, elevateScanLoaderSubTv, elevateScanLoaderTv,
          elevateTermProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
