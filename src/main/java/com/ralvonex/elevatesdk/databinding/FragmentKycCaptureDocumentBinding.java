/*
 * Binds the manual KYC document list layout to typed fields. inflate builds the view tree from
 * fragment_kyc_capture_document without attaching it, adds it to parent only when asked, and hands
 * the root to bind. bind looks up the seven required children in a fixed order and wraps each of
 * the three document rows in its own CaptureUploadItemBinding as soon as that row is found. The
 * first id that cannot be found ends the search and raises a NullPointerException naming that id.
 * Only bind calls the private constructor, so every field it sets is non-null.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.AppResources.ViewIds;

/**
 * Binding for fragment_kyc_capture_document: the banner, the two titles, the three document rows
 * (each a capture_upload_item include) and the help link of the manual KYC document list.
 */
public final class FragmentKycCaptureDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the address proof row; that row's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final CaptureUploadItemBinding addressProofDocument;

  @NonNull
  public final CaptureUploadItemBinding dlDocument;

  @NonNull
  public final AppCompatImageView ivBgBanner;

  @NonNull
  public final CaptureUploadItemBinding ssnDocument;

  @NonNull
  public final TextView tvHelpAndSupport;

  @NonNull
  public final TextView tvSubTitleText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Reached only after every lookup in bind has succeeded.
   */
  private FragmentKycCaptureDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull CaptureUploadItemBinding addressProofDocument,
      @NonNull CaptureUploadItemBinding dlDocument, @NonNull AppCompatImageView ivBgBanner,
      @NonNull CaptureUploadItemBinding ssnDocument, @NonNull TextView tvHelpAndSupport,
      @NonNull TextView tvSubTitleText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.addressProofDocument = addressProofDocument;
    this.dlDocument = dlDocument;
    this.ivBgBanner = ivBgBanner;
    this.ssnDocument = ssnDocument;
    this.tvHelpAndSupport = tvHelpAndSupport;
    this.tvSubTitleText = tvSubTitleText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToParent false still lets the inflater build layout params for
   * parent, and attaching is then done by hand. With attachToParent true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentKycCaptureDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_kyc_capture_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCaptureDocumentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block, skipping the return and falling through to the throw below.
    missingId: {
      id = ViewIds.address_proof_document;
      // findChildViewById searches below the root, not the root itself, and returns null for a
      // root that is not a ViewGroup, so such a root fails here on the first id.
      View addressProofDocument = ViewBindings.findChildViewById(rootView, id);
      if (addressProofDocument == null) {
        break missingId;
      }
      CaptureUploadItemBinding binding_addressProofDocument = CaptureUploadItemBinding.bind(addressProofDocument);

      id = ViewIds.dl_document;
      View dlDocument = ViewBindings.findChildViewById(rootView, id);
      if (dlDocument == null) {
        break missingId;
      }
      CaptureUploadItemBinding binding_dlDocument = CaptureUploadItemBinding.bind(dlDocument);

      id = ViewIds.iv_bg_banner;
      AppCompatImageView ivBgBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBanner == null) {
        break missingId;
      }

      id = ViewIds.ssn_document;
      View ssnDocument = ViewBindings.findChildViewById(rootView, id);
      if (ssnDocument == null) {
        break missingId;
      }
      CaptureUploadItemBinding binding_ssnDocument = CaptureUploadItemBinding.bind(ssnDocument);

      id = ViewIds.tv_help_and_support;
      TextView tvHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAndSupport == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_title_text;
      TextView tvSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new FragmentKycCaptureDocumentBinding((LinearLayout) rootView,
          binding_addressProofDocument, binding_dlDocument, ivBgBanner, binding_ssnDocument,
          tvHelpAndSupport, tvSubTitleText, tvTitleText);
    }
    // getResourceName gives the id in its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
