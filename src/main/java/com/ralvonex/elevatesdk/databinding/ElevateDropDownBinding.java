/*
 * Binds the child views of the elevate_drop_down layout to typed final fields so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, which hand the new root to bind, or call bind on a root inflated elsewhere. bind looks
 * up seven child views by ID in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor,
 * so the fields hold the views found at bind time.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ElevateDropDownBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The drop-down input; bind casts the view found under edt_base_edittext to
   * MaterialAutoCompleteTextView.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtBaseEdittext;

  @NonNull
  public final ImageView elevateClearEdittext;

  @NonNull
  public final TextView elevateEdittextError;

  @NonNull
  public final TextInputLayout elevateEdtBaseEdittextLayout;

  @NonNull
  public final TextView tvEditextTitle;

  @NonNull
  public final TextView tvEditextTitleOptional;

  @NonNull
  public final TextView tvEditextTitleShow;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ElevateDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView edtBaseEdittext, @NonNull ImageView elevateClearEdittext,
      @NonNull TextView elevateEdittextError,
      @NonNull TextInputLayout elevateEdtBaseEdittextLayout, @NonNull TextView tvEditextTitle,
      @NonNull TextView tvEditextTitleOptional, @NonNull TextView tvEditextTitleShow) {
    this.rootView = rootView;
    this.edtBaseEdittext = edtBaseEdittext;
    this.elevateClearEdittext = elevateClearEdittext;
    this.elevateEdittextError = elevateEdittextError;
    this.elevateEdtBaseEdittextLayout = elevateEdtBaseEdittextLayout;
    this.tvEditextTitle = tvEditextTitle;
    this.tvEditextTitleOptional = tvEditextTitleOptional;
    this.tvEditextTitleShow = tvEditextTitleShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ElevateDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static ElevateDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // params without adding it. Attaching is done separately below, and the same root is then
    // bound.
    View root = inflater.inflate(AppResources.layout.elevate_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateDropDownBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // If every lookup succeeds, the block returns. Falling out of it through a break always means
    // a required view was absent, and id then holds that view's ID.
    missingId: {
      id = AppResources.ViewIds.edt_base_edittext;
      MaterialAutoCompleteTextView edtBaseEdittext = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtBaseEdittext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_clear_edittext;
      ImageView elevateClearEdittext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateClearEdittext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edittext_error;
      TextView elevateEdittextError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edt_base_edittext_layout;
      TextInputLayout elevateEdtBaseEdittextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdtBaseEdittextLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_editext_title;
      TextView tvEditextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditextTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_editext_title_optional;
      TextView tvEditextTitleOptional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditextTitleOptional == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_editext_title_show;
      TextView tvEditextTitleShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditextTitleShow == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ElevateDropDownBinding((LinearLayout) rootView, edtBaseEdittext, elevateClearEdittext,
          elevateEdittextError, elevateEdtBaseEdittextLayout, tvEditextTitle, tvEditextTitleOptional,
          tvEditextTitleShow);
    }
    // getResourceName gives the name in package:id/name form. For example, a missing clear icon
    // yields a message ending in id/elevate_clear_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
