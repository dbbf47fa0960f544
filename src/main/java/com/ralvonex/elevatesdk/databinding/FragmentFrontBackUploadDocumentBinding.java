/*
 * Binds the document upload screen, which has two nested capture-upload items (back and front), a
 * banner image and three text views. bind checks six ids, back item first and front item second.
 * It binds each item through CaptureUploadItemBinding as soon as it is found, and throws a
 * NullPointerException naming the first absent id. Both inflate overloads inflate the layout and
 * then defer to bind, so the layout's root must be a FrameLayout.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references set once by the private constructor; only bind creates instances.
 */
public final class FragmentFrontBackUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both items share the CaptureUploadItemBinding type, so the same child fields are reached
   * inside each one through these two bindings.
   */
  @NonNull
  public final CaptureUploadItemBinding dlBackUpload;

  @NonNull
  public final CaptureUploadItemBinding dlFrontUpload;

  @NonNull
  public final AppCompatImageView ivBgBanner;

  @NonNull
  public final TextView tvHelpAndSupport;

  @NonNull
  public final TextView tvSubTitleText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * dlBackUpload comes before dlFrontUpload here and in bind. They share a type, so swapping them
   * would compile and quietly exchange the two items.
   */
  private FragmentFrontBackUploadDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureUploadItemBinding dlBackUpload,
      @NonNull CaptureUploadItemBinding dlFrontUpload, @NonNull AppCompatImageView ivBgBanner,
      @NonNull TextView tvHelpAndSupport, @NonNull TextView tvSubTitleText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.dlBackUpload = dlBackUpload;
    this.dlFrontUpload = dlFrontUpload;
    this.ivBgBanner = ivBgBanner;
    this.tvHelpAndSupport = tvHelpAndSupport;
    this.tvSubTitleText = tvSubTitleText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontBackUploadDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontBackUploadDocumentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_front_back_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontBackUploadDocumentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if both upload items are missing the error names dl_back_upload.
      id = AppResources.ViewIds.dl_back_upload;
      View dlBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (dlBackUpload == null) {
        break missingId;
      }
      // The back item's nested layout is bound here, before the front item is looked up.
      CaptureUploadItemBinding binding_dlBackUpload = CaptureUploadItemBinding.bind(dlBackUpload);

      id = AppResources.ViewIds.dl_front_upload;
      View dlFrontUpload = ViewBindings.findChildViewById(rootView, id);
      if (dlFrontUpload == null) {
        break missingId;
      }
      CaptureUploadItemBinding binding_dlFrontUpload = CaptureUploadItemBinding.bind(dlFrontUpload);

      id = AppResources.ViewIds.iv_bg_banner;
      // A view with this id that is not an AppCompatImageView throws ClassCastException instead of
      // the missing-view error.
      AppCompatImageView ivBgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_help_and_support;
      TextView tvHelpAndSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAndSupport == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_sub_title_text;
      TextView tvSubTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_title_text;
      TextView tvTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only after all six ids resolved. The FrameLayout cast of the root comes last.
      return new FragmentFrontBackUploadDocumentBinding((FrameLayout) rootView, binding_dlBackUpload,
          binding_dlFrontUpload, ivBgBanner, tvHelpAndSupport, tvSubTitleText, tvTitleText);
    }
    // getResourceName yields the id's package:type/entry name, so the message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
