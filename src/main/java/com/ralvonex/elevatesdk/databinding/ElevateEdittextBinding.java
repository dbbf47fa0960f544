/*
 * Binds the nine child views of the elevate_edittext layout, among them three separate error
 * TextViews and a search icon, to final fields under a LinearLayout root. inflate builds the view
 * tree, optionally adds it to a parent, then calls bind; bind can also be used on a root inflated
 * elsewhere. bind checks the nine IDs in a fixed order and throws a NullPointerException naming
 * the first absent one. The private constructor runs only when every view is found.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElevateEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain EditText, while ElevateDropDownBinding types the view with the same
   * edt_base_edittext ID as a MaterialAutoCompleteTextView; each binding casts to its own type.
   */
  @NonNull
  public final EditText edtBaseEdittext;

  @NonNull
  public final ImageView elevateClearEdittext;

  @NonNull
  public final TextView elevateEdittextError;

  /**
   * The second and third error views are independent TextViews, and bind requires both to exist in
   * the layout.
   */
  @NonNull
  public final TextView elevateEdittextError2;

  @NonNull
  public final TextView elevateEdittextError3;

  @NonNull
  public final ImageView elevateEdittextSearchIcon;

  @NonNull
  public final TextView elevateTvEditextTitleShow;

  @NonNull
  public final TextView tvEditextTitle;

  @NonNull
  public final TextView tvEditextTitleOptional;

  /**
   * Private; bind is the only path here, and it passes each view already null-checked.
   */
  private ElevateEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtBaseEdittext, @NonNull ImageView elevateClearEdittext,
      @NonNull TextView elevateEdittextError, @NonNull TextView elevateEdittextError2,
      @NonNull TextView elevateEdittextError3, @NonNull ImageView elevateEdittextSearchIcon,
      @NonNull TextView elevateTvEditextTitleShow, @NonNull TextView tvEditextTitle,
      @NonNull TextView tvEditextTitleOptional) {
    this.rootView = rootView;
    this.edtBaseEdittext = edtBaseEdittext;
    this.elevateClearEdittext = elevateClearEdittext;
    this.elevateEdittextError = elevateEdittextError;
    this.elevateEdittextError2 = elevateEdittextError2;
    this.elevateEdittextError3 = elevateEdittextError3;
    this.elevateEdittextSearchIcon = elevateEdittextSearchIcon;
    this.elevateTvEditextTitleShow = elevateTvEditextTitleShow;
    this.tvEditextTitle = tvEditextTitle;
    this.tvEditextTitleOptional = tvEditextTitleOptional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so the whole tree stays reachable from this
    // binding.
    return rootView;
  }

  @NonNull
  public static ElevateEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached separately through
    // addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.elevate_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateEdittextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Any break leaves the block with id set to the failing lookup's ID. A full pass returns from
    // inside and never reaches the throw.
    missingId: {
      id = AppResources.ViewIds.edt_base_edittext;
      EditText edtBaseEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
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

      // Example: if the layout has elevate_edittext_error but lacks elevate_edittext_error_2, this
      // lookup breaks out and the exception names elevate_edittext_error_2. The five lookups after
      // it never run.
      id = AppResources.ViewIds.elevate_edittext_error_2;
      TextView elevateEdittextError2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextError2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edittext_error_3;
      TextView elevateEdittextError3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextError3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edittext_search_icon;
      ImageView elevateEdittextSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextSearchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv_editext_title_show;
      TextView elevateTvEditextTitleShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTvEditextTitleShow == null) {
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

      // Casting the root to LinearLayout here means a different root type throws a
      // ClassCastException, even after all nine lookups have succeeded.
      return new ElevateEdittextBinding((LinearLayout) rootView, edtBaseEdittext, elevateClearEdittext,
          elevateEdittextError, elevateEdittextError2, elevateEdittextError3, elevateEdittextSearchIcon,
          elevateTvEditextTitleShow, tvEditextTitle, tvEditextTitleOptional);
    }
    // getResourceName gives the package:id/name form, so the message carries the readable ID name
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
