/*
 * Binds the transition layout to typed fields. inflate inflates fragment_transition unattached,
 * optionally adds it to parent, and calls bind. bind looks up five required children in a fixed
 * order and throws a NullPointerException naming the first missing id. The root stays a plain
 * View, so any root type is accepted as long as its children are found.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvonex.elevatesdk.AppResources;

/**
 * Binding for fragment_transition, the recovery screen shown while the KYC details load.
 */
public final class FragmentTransitionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so the layout may use any view class under this id; callers get no progress-bar
   * methods from it.
   */
  @NonNull
  public final View elevateTermProgressBar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNearlyThere;

  @NonNull
  public final TextView tvVerifyingDetails;

  private FragmentTransitionBinding(@NonNull View rootView, @NonNull View elevateTermProgressBar,
      @NonNull ImageView ivBanner, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNearlyThere, @NonNull TextView tvVerifyingDetails) {
    this.rootView = rootView;
    this.elevateTermProgressBar = elevateTermProgressBar;
    this.ivBanner = ivBanner;
    this.progressBar = progressBar;
    this.tvNearlyThere = tvNearlyThere;
    this.tvVerifyingDetails = tvVerifyingDetails;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_transition, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    // Left at the failing lookup's id: if tv_nearly_there is absent, the three earlier finds
    // succeed, id holds tv_nearly_there's value, and the message names it.
    int id;
    missingId: {
      id = AppResources.ViewIds.elevate_term_progress_bar;
      View elevateTermProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (elevateTermProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException instead of the missing-id error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_nearly_there;
      TextView tvNearlyThere = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyThere == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_verifying_details;
      TextView tvVerifyingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyingDetails == null) {
        break missingId;
      }

      return new FragmentTransitionBinding(rootView, elevateTermProgressBar, ivBanner, progressBar,
          tvNearlyThere, tvVerifyingDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
