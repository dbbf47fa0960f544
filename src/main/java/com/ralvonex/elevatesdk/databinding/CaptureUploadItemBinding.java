/*
 * Binds the capture_upload_item layout, a ConstraintLayout, to typed fields for its barrier, an
 * inner upload container, three image views and a description text. The inflate overloads create
 * the view and pass it to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all six are present. Otherwise it throws, naming the first id that was not
 * found.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.AppResources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CaptureUploadItemBinding implements ViewBinding {
  /**
   * Root layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier elevateBarrier;

  @NonNull
  public final ConstraintLayout elevateDocumentUpload;

  @NonNull
  public final AppCompatImageView ivScanDocument;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final AppCompatImageView ivUploadDocument;

  @NonNull
  public final TextView tvItemDesc;

  /**
   * Private, so only bind creates instances, after all six children are found.
   */
  private CaptureUploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier elevateBarrier, @NonNull ConstraintLayout elevateDocumentUpload,
      @NonNull AppCompatImageView ivScanDocument, @NonNull AppCompatImageView ivSuccess,
      @NonNull AppCompatImageView ivUploadDocument, @NonNull TextView tvItemDesc) {
    this.rootView = rootView;
    this.elevateBarrier = elevateBarrier;
    this.elevateDocumentUpload = elevateDocumentUpload;
    this.ivScanDocument = ivScanDocument;
    this.ivSuccess = ivSuccess;
    this.ivUploadDocument = ivUploadDocument;
    this.tvItemDesc = tvItemDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout parameters from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.capture_upload_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureUploadItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the error after a break names that view.
    int id;
    // Any null lookup breaks to the shared error path below this block. For example, if only
    // tv_item_desc is absent, the five earlier lookups succeed and the message names tv_item_desc.
    missingId: {
      id = ViewIds.elevate_barrier;
      Barrier elevateBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (elevateBarrier == null) {
        break missingId;
      }

      id = ViewIds.elevate_document_upload;
      ConstraintLayout elevateDocumentUpload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateDocumentUpload == null) {
        break missingId;
      }

      id = ViewIds.iv_scan_document;
      AppCompatImageView ivScanDocument = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScanDocument == null) {
        break missingId;
      }

      id = ViewIds.iv_success;
      AppCompatImageView ivSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = ViewIds.iv_upload_document;
      AppCompatImageView ivUploadDocument = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadDocument == null) {
        break missingId;
      }

      id = ViewIds.tv_item_desc;
      TextView tvItemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CaptureUploadItemBinding((ConstraintLayout) rootView, elevateBarrier,
          elevateDocumentUpload, ivScanDocument, ivSuccess, ivUploadDocument, tvItemDesc);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
