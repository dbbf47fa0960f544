/*
 * Wraps one inflated layout tree and keeps typed references to its root and nineteen child views.
 * It follows the same path as the other binding in this package, but has no front/back header
 * view. inflate inflates the layout and optionally attaches it, then hands the tree to bind. bind
 * resolves every child by id before calling the private constructor, so an instance exists only
 * when all nineteen views were found and the root is a LinearLayoutCompat.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.CameraGraphicOverlay;
import com.ralvonex.elevatesdk.customviews.CircleCheckProgressBar;
import com.ralvonex.elevatesdk.customviews.ElevateScreenSubTitleTextView;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Final and immutable. Fields are fixed at construction, and only bind creates instances.
 */
public final class ElevateFragmentManualKycScanSsnBinding implements ViewBinding {
  /**
   * Returned through getRoot rather than exposed as a field, to satisfy the ViewBinding interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleCheckProgressBar captureProgressbar;

  @NonNull
  public final ProgressBar elevateLoaderProgressbar;

  @NonNull
  public final AppCompatImageView elevateLockImageview;

  @NonNull
  public final ElevateScreenSubTitleTextView elevateNameDescrTv;

  @NonNull
  public final ElevateScreenTitleTextView elevateNameHeaderTv2;

  @NonNull
  public final LinearLayoutCompat elevatePaScanInfo;

  @NonNull
  public final TextView elevateScanLoaderSubTv;

  @NonNull
  public final TextView elevateScanLoaderTv;

  @NonNull
  public final ConstraintLayout elevateScanWhiteBg;

  @NonNull
  public final TextView elevateTvPaScanInfo;

  @NonNull
  public final CameraGraphicOverlay graphicOverlay;

  @NonNull
  public final ConstraintLayout llCaptureBtn;

  /**
   * A ConstraintLayout child found by id under the root; it is a separate view from the
   * LinearLayoutCompat root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView onboardingCameraAnalysis;

  @NonNull
  public final PreviewView onboardingCameraFeed;

  @NonNull
  public final ImageView onboardingCameraImageIcon;

  @NonNull
  public final FrameLayout onboardingCaptureButton;

  @NonNull
  public final FrameLayout onboardingCropView;

  @NonNull
  public final ImageView onboardingFlashIv;

  /**
   * Assigns the arguments directly, because bind has already checked each one for null before
   * calling.
   */
  private ElevateFragmentManualKycScanSsnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleCheckProgressBar captureProgressbar,
      @NonNull ProgressBar elevateLoaderProgressbar, @NonNull AppCompatImageView elevateLockImageview,
      @NonNull ElevateScreenSubTitleTextView elevateNameDescrTv,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv2,
      @NonNull LinearLayoutCompat elevatePaScanInfo, @NonNull TextView elevateScanLoaderSubTv,
      @NonNull TextView elevateScanLoaderTv, @NonNull ConstraintLayout elevateScanWhiteBg,
      @NonNull TextView elevateTvPaScanInfo, @NonNull CameraGraphicOverlay graphicOverlay,
      @NonNull ConstraintLayout llCaptureBtn, @NonNull ConstraintLayout main,
      @NonNull TextView onboardingCameraAnalysis, @NonNull PreviewView onboardingCameraFeed,
      @NonNull ImageView onboardingCameraImageIcon,
      @NonNull FrameLayout onboardingCaptureButton, @NonNull FrameLayout onboardingCropView,
      @NonNull ImageView onboardingFlashIv) {
    this.rootView = rootView;
    this.captureProgressbar = captureProgressbar;
    this.elevateLoaderProgressbar = elevateLoaderProgressbar;
    this.elevateLockImageview = elevateLockImageview;
    this.elevateNameDescrTv = elevateNameDescrTv;
    this.elevateNameHeaderTv2 = elevateNameHeaderTv2;
    this.elevatePaScanInfo = elevatePaScanInfo;
    this.elevateScanLoaderSubTv = elevateScanLoaderSubTv;
    this.elevateScanLoaderTv = elevateScanLoaderTv;
    this.elevateScanWhiteBg = elevateScanWhiteBg;
    this.elevateTvPaScanInfo = elevateTvPaScanInfo;
    this.graphicOverlay = graphicOverlay;
    this.llCaptureBtn = llCaptureBtn;
    this.main = main;
    this.onboardingCameraAnalysis = onboardingCameraAnalysis;
    this.onboardingCameraFeed = onboardingCameraFeed;
    this.onboardingCameraImageIcon = onboardingCameraImageIcon;
    this.onboardingCaptureButton = onboardingCaptureButton;
    this.onboardingCropView = onboardingCropView;
    this.onboardingFlashIv = onboardingFlashIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentManualKycScanSsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentManualKycScanSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. Passing parent with attach set to false lets the
    // inflater build the root's layout params from it, and makes the inflater return the layout
    // root itself.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_manual_kyc_scan_ssn, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a bind failure leaves the inflated view inside parent.
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentManualKycScanSsnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labeled block with id holding the failing lookup's resource id. For
    // example, if the graphic overlay is missing, the first ten lookups succeed, the eleventh
    // breaks with id equal to AppResources.ViewIds.graphicOverlay, and that resource is named in
    // the exception.
    missingId: {
      id = AppResources.ViewIds.capture_progressbar;
      // A null result means rootView is not a ViewGroup or no descendant carries this id. A view
      // with this id but of a different class fails the cast to the local type with
      // ClassCastException instead of reaching the missing-view message.
      CircleCheckProgressBar captureProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (captureProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_loader_progressbar;
      ProgressBar elevateLoaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (elevateLoaderProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_lock_imageview;
      AppCompatImageView elevateLockImageview = ViewBindings.findChildViewById(rootView, id);
      if (elevateLockImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_descr_tv;
      ElevateScreenSubTitleTextView elevateNameDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (elevateNameDescrTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_header_tv_2;
      ElevateScreenTitleTextView elevateNameHeaderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (elevateNameHeaderTv2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_pa_scan_info;
      LinearLayoutCompat elevatePaScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (elevatePaScanInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_sub_tv;
      TextView elevateScanLoaderSubTv = ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderSubTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_tv;
      TextView elevateScanLoaderTv = ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_white_bg;
      ConstraintLayout elevateScanWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (elevateScanWhiteBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv_pa_scan_info;
      TextView elevateTvPaScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (elevateTvPaScanInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.graphicOverlay;
      CameraGraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ll_capture_btn;
      ConstraintLayout llCaptureBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCaptureBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_camera_analysis;
      TextView onboardingCameraAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCameraAnalysis == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_camera_feed;
      PreviewView onboardingCameraFeed = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCameraFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_camera_image_icon;
      ImageView onboardingCameraImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCameraImageIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_capture_button;
      FrameLayout onboardingCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCaptureButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_crop_view;
      FrameLayout onboardingCropView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCropView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_flash_iv;
      ImageView onboardingFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFlashIv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayoutCompat; any other type throws
      // ClassCastException at this point. The argument order must match the constructor, so adding
      // or removing a view means editing the field, the constructor and this call together.
      return new ElevateFragmentManualKycScanSsnBinding((LinearLayoutCompat) rootView,
          captureProgressbar, elevateLoaderProgressbar, elevateLockImageview, elevateNameDescrTv,
          elevateNameHeaderTv2, elevatePaScanInfo, elevateScanLoaderSubTv, elevateScanLoaderTv,
          elevateScanWhiteBg, elevateTvPaScanInfo, graphicOverlay, llCaptureBtn, main,
          onboardingCameraAnalysis, onboardingCameraFeed, onboardingCameraImageIcon,
          onboardingCaptureButton, onboardingCropView, onboardingFlashIv);
    }
    // Only reached after a break. getResourceName gives the package:type/name form of the id, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an unset field, and the message
    // names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
