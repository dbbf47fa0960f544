/*
 * Holds the two views of the manual-address layout, an AppCompatImageView icon and a TextView,
 * inside a LinearLayoutCompat root. inflate builds the tree and bind looks up both children by id,
 * icon first, throwing a NullPointerException that names the first one missing.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import androidx.viewbinding.ViewBindings;

public final class ElevateAddressFinderManualAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView elevateAddIcon;

  @NonNull
  public final TextView elevateTv;

  private ElevateAddressFinderManualAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView elevateAddIcon, @NonNull TextView elevateTv) {
    this.rootView = rootView;
    this.elevateAddIcon = elevateAddIcon;
    this.elevateTv = elevateTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateAddressFinderManualAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateAddressFinderManualAddressBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout parameters; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.elevate_address_finder_manual_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateAddressFinderManualAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Icon is checked before text, so if both are absent the message names elevate_add_icon.
    missingId: {
      id = R.id.elevate_add_icon;
      // The cast expects the element to be an AppCompatImageView or subclass; a plain ImageView
      // under this id would throw ClassCastException.
      AppCompatImageView elevateAddIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateAddIcon == null) {
        break missingId;
      }

      id = R.id.elevate_tv;
      TextView elevateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTv == null) {
        break missingId;
      }

      // Construction is reached only when both lookups returned non-null views.
      return new ElevateAddressFinderManualAddressBinding((LinearLayoutCompat) rootView,
          elevateAddIcon, elevateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
