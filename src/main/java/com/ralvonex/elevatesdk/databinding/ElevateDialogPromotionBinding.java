/*
 * Gives typed access to the promotion dialog layout, rooted at a ConstraintLayout, with an
 * ElevatePrimaryButton, two ImageViews and two TextViews. Both inflate overloads build the tree
 * and pass it to bind, which resolves the five children by id in field order and constructs the
 * holder once all are found. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import androidx.viewbinding.ViewBindings;

public final class ElevateDialogPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter and matches its resource id R.id.BtnRetry exactly.
   */
  @NonNull
  public final ElevatePrimaryButton BtnRetry;

  @NonNull
  public final ImageView imgViewBallyIcon;

  @NonNull
  public final ImageView imgViewGrafityBg;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private ElevateDialogPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatePrimaryButton BtnRetry, @NonNull ImageView imgViewBallyIcon,
      @NonNull ImageView imgViewGrafityBg, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.BtnRetry = BtnRetry;
    this.imgViewBallyIcon = imgViewBallyIcon;
    this.imgViewGrafityBg = imgViewGrafityBg;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateDialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root whose layout parameters are not set from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateDialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true then needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.elevate_dialog_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateDialogPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null; e.g. if only textViewTitle is absent, four views are found,
    // id ends as R.id.textViewTitle and that name appears in the message.
    missingId: {
      id = R.id.BtnRetry;
      // The cast requires the element under BtnRetry to be an ElevatePrimaryButton or subclass,
      // else ClassCastException.
      ElevatePrimaryButton BtnRetry = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (BtnRetry == null) {
        break missingId;
      }

      id = R.id.imgViewBallyIcon;
      ImageView imgViewBallyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewBallyIcon == null) {
        break missingId;
      }

      id = R.id.imgViewGrafityBg;
      ImageView imgViewGrafityBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewGrafityBg == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ElevateDialogPromotionBinding((ConstraintLayout) rootView, BtnRetry, imgViewBallyIcon,
          imgViewGrafityBg, textViewSubTitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
