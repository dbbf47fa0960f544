/*
 * Binds the search-item layout, a LinearLayout root holding a single AppCompatTextView. With only
 * one required child, bind needs no labelled block and throws straight away if that view is
 * absent.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import androidx.viewbinding.ViewBindings;

public final class ElevateAddressFinderSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView elevateText;

  private ElevateAddressFinderSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView elevateText) {
    this.rootView = rootView;
    this.elevateText = elevateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateAddressFinderSearchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateAddressFinderSearchItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.elevate_address_finder_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateAddressFinderSearchItemBinding bind(@NonNull View rootView) {
    // A single lookup suffices; on null the thrown message carries the full resource name of
    // elevate_text.
    int id = R.id.elevate_text;
    AppCompatTextView elevateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (elevateText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast assumes the item's root is a LinearLayout; another root type throws ClassCastException.
    return new ElevateAddressFinderSearchItemBinding((LinearLayout) rootView, elevateText);
  }
}
