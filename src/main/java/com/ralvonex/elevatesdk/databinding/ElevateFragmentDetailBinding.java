/*
 * Binds a small layout with one required TextView to typed fields, exposing the root LinearLayout
 * both through getRoot and as elevateMainLayout. The inflate overloads create the tree and
 * delegate to bind. bind casts the root, looks up the text view by id and throws with its resource
 * name when it is absent.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout elevateMainLayout;

  @NonNull
  public final TextView elevateVerifyCodeText;

  private ElevateFragmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout elevateMainLayout, @NonNull TextView elevateVerifyCodeText) {
    this.rootView = rootView;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateVerifyCodeText = elevateVerifyCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached by hand so that bind always gets the layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentDetailBinding bind(@NonNull View rootView) {
      // No lookup for the main layout: it is the root itself, and a root of another type fails
      // this cast.
      LinearLayout elevateMainLayout = (LinearLayout) rootView;

          int id = AppResources.ViewIds.elevate_verify_code_text;
          TextView elevateVerifyCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
          // With only one required child, the error is thrown directly here rather than through a
          // labeled block, and the message names the view by its package:id/entry resource name.
          if (elevateVerifyCodeText == null) {
              String missingId = rootView.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

          return new ElevateFragmentDetailBinding((LinearLayout) rootView, elevateMainLayout,
          elevateVerifyCodeText);
  }
}
