/*
 * Binds one terms row to its two required children. inflate inflates item_view_terms_conditions
 * unattached, attaches it to parent only on request, and passes the root to bind. bind finds
 * elevate_terms_layout and then elevate_terms_tv, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvonex.elevatesdk.AppResources;

/**
 * Binding for item_view_terms_conditions, one row of the terms list.
 */
public final class ItemViewTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as View, so the layout may use any view class for this container.
   */
  @NonNull
  public final View elevateTermsLayout;

  @NonNull
  public final TextView elevateTermsTv;

  private ItemViewTermsConditionsBinding(@NonNull View rootView, @NonNull View elevateTermsLayout,
      @NonNull TextView elevateTermsTv) {
    this.rootView = rootView;
    this.elevateTermsLayout = elevateTermsLayout;
    this.elevateTermsTv = elevateTermsTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_view_terms_conditions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTermsConditionsBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the error after a break names the right view; if both
    // views are absent, only elevate_terms_layout is reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.elevate_terms_layout;
      View elevateTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_tv;
      TextView elevateTermsTv = ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsTv == null) {
        break missingId;
      }

      return new ItemViewTermsConditionsBinding(rootView, elevateTermsLayout, elevateTermsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
