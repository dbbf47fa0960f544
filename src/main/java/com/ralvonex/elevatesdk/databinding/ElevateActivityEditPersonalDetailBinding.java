/*
 * Gives typed, non-null access to the views of the edit-personal-detail layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands it to bind, which looks up
 * each required child by id in a fixed order and constructs the holder only when all five are
 * found. The footer child is wrapped in its own FooterTextLayoutBinding rather than held as a raw
 * view. A missing child stops binding with a NullPointerException naming that child's resource.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import androidx.viewbinding.ViewBindings;

public final class ElevateActivityEditPersonalDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView elevateClose;

  @NonNull
  public final LinearLayout elevateMainLayout;

  @NonNull
  public final TextView elevateTitle;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding for the included footer layout, so its children are reached through
   * layoutFooter rather than by separate lookups in this class.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  private ElevateActivityEditPersonalDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView elevateClose, @NonNull LinearLayout elevateMainLayout,
      @NonNull TextView elevateTitle, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FooterTextLayoutBinding layoutFooter) {
    this.rootView = rootView;
    this.elevateClose = elevateClose;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateTitle = elevateTitle;
    this.fragmentContainer = fragmentContainer;
    this.layoutFooter = layoutFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateActivityEditPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateActivityEditPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters; attaching
    // happens below through addView, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.elevate_activity_edit_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateActivityEditPersonalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order; e.g. if elevate_close is found but elevate_main_layout is
    // not, id still holds R.id.elevate_main_layout at the break, so the message below names that
    // view.
    missingId: {
      id = R.id.elevate_close;
      ImageView elevateClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateClose == null) {
        break missingId;
      }

      id = R.id.elevate_main_layout;
      LinearLayout elevateMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateMainLayout == null) {
        break missingId;
      }

      id = R.id.elevate_title;
      TextView elevateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTitle == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer is wrapped only after its view is known to be present, so the null check above
      // always runs first.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      // Casting rootView assumes the layout's root is a FrameLayout; another root type would throw
      // ClassCastException here.
      return new ElevateActivityEditPersonalDetailBinding((FrameLayout) rootView, elevateClose,
          elevateMainLayout, elevateTitle, fragmentContainer, binding_layoutFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
