/*
 * Binds the primary button layout, a FrameLayout root holding an AppCompatButton and a
 * ProgressBar, to typed fields. inflate builds the tree, optionally attaches it, and calls bind,
 * which finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class PrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final ProgressBar elevateProgressBar;

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is returned rather than parent. The addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private PrimaryButtonBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnPrimary,
      @NonNull ProgressBar elevateProgressBar) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.elevateProgressBar = elevateProgressBar;
  }

  @NonNull
  public static PrimaryButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id still in `id` for the error message.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing the error names btn_primary.
      id = AppResources.ViewIds.btn_primary;
      AppCompatButton btnPrimary = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_progress_bar;
      ProgressBar elevateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (elevateProgressBar == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new PrimaryButtonBinding((FrameLayout) rootView, btnPrimary, elevateProgressBar);
    }
    // getResourceName expands the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
