/*
 * Binds the live-chat start layout. inflate inflates it and calls bind, and bind looks up the
 * start button, the banner, the close image, the footer and the two title texts below the root
 * before storing them in a new instance. The footer is wrapped in its own FooterTextLayoutBinding,
 * so callers reach its children through layoutFooter rather than through fields here. Any absent
 * view ends binding with a NullPointerException that names that view's id.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentLiveChatStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatePrimaryButton bttnStartChat;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * A nested binding built by FooterTextLayoutBinding.bind from the footer view, stored in place
   * of the raw view.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private ElevateFragmentLiveChatStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatePrimaryButton bttnStartChat, @NonNull AppCompatImageView imageViewBanner,
      @NonNull AppCompatImageView imgClose, @NonNull FooterTextLayoutBinding layoutFooter,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bttnStartChat = bttnStartChat;
    this.imageViewBanner = imageViewBanner;
    this.imgClose = imgClose;
    this.layoutFooter = layoutFooter;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentLiveChatStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentLiveChatStartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; it is added to the parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_live_chat_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentLiveChatStartBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.bttn_start_chat;
      // The cast expects the view at this id to be an ElevatePrimaryButton; any other class throws
      // ClassCastException rather than the missing-view error.
      ElevatePrimaryButton bttnStartChat = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (bttnStartChat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageViewBanner;
      AppCompatImageView imageViewBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      // Looked up as a plain View because only the nested binding is stored; the null check comes
      // first, so the footer binding is never built from null.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The nested binding is created as soon as the footer is found and before the title lookups,
      // so anything it throws surfaces before those views are checked.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.textViewSubTitle;
      TextView textViewSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ElevateFragmentLiveChatStartBinding((ConstraintLayout) rootView, bttnStartChat,
          imageViewBanner, imgClose, binding_layoutFooter, textViewSubTitle, textViewTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
