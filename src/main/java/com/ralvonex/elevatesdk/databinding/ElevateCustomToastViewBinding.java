/*
 * Binds the custom toast layout, a CardView root that holds a LinearLayout container and the
 * TextView for the message. inflate builds the tree and bind finds the container and then the text
 * view by id; if either is absent a NullPointerException names the first one missing.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import androidx.viewbinding.ViewBindings;

public final class ElevateCustomToastViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView elevateToastText;

  private ElevateCustomToastViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView elevateToastText) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.elevateToastText = elevateToastText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateCustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateCustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the inflater never attaches here and
    // addView does.
    View root = inflater.inflate(R.layout.elevate_custom_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateCustomToastViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: with both children absent, the message names
    // custom_toast_container.
    missingId: {
      id = R.id.custom_toast_container;
      LinearLayout customToastContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customToastContainer == null) {
        break missingId;
      }

      id = R.id.elevate_toast_text;
      TextView elevateToastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateToastText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a CardView; another type throws
      // ClassCastException.
      return new ElevateCustomToastViewBinding((CardView) rootView, customToastContainer,
          elevateToastText);
    }
    // Reached only via a break, so id holds the resource that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
