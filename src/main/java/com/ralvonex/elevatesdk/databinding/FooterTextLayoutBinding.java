/*
 * Wraps a layout whose root view is itself a BOLinkableTextView. There are no child lookups: bind
 * only checks for null and casts, and the single view is exposed both as the root and as a named
 * field.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.BOLinkableTextView;

public final class FooterTextLayoutBinding implements ViewBinding {
  @NonNull
  private final BOLinkableTextView rootView;

  /**
   * Same object as rootView, held under a field name so callers need not cast getRoot.
   */
  @NonNull
  public final BOLinkableTextView txtFooterTextView;

  private FooterTextLayoutBinding(@NonNull BOLinkableTextView rootView,
      @NonNull BOLinkableTextView txtFooterTextView) {
    this.rootView = rootView;
    this.txtFooterTextView = txtFooterTextView;
  }

  @Override
  @NonNull
  public BOLinkableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTextLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.footer_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTextLayoutBinding bind(@NonNull View rootView) {
    // Gives a named exception for null, because the NonNull annotation does not stop a null at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a BOLinkableTextView, for example when some
    // other layout's root is passed in.
    BOLinkableTextView txtFooterTextView = (BOLinkableTextView) rootView;

    return new FooterTextLayoutBinding((BOLinkableTextView) rootView, txtFooterTextView);
  }
}
