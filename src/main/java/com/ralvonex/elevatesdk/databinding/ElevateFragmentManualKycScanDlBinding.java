/*
 * Wraps one inflated layout tree and keeps typed references to its root and twenty child views, so
 * callers do not have to look them up again. Control runs from inflate, which inflates the layout
 * and optionally attaches it, to bind, which finds every child by id and only then calls the
 * private constructor. Callers that already own a view tree can call bind directly. A single
 * missing child stops binding with an exception naming that child's resource, so a returned
 * binding always has every field set.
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
 * Immutable holder. Each reference is fixed once bind succeeds, and because the constructor is
 * private, bind is the only way to create an instance.
 */
public final class ElevateFragmentManualKycScanDlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding interface governs how the root is
   * reached.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleCheckProgressBar captureProgressbar;

  @NonNull
  public final ElevateScreenTitleTextView elevateFrontBackHeaderTv;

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
   * Looked up under the root like the other children and typed as ConstraintLayout, separately
   * from the LinearLayoutCompat root.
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

  private ElevateFragmentManualKycScanDlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleCheckProgressBar captureProgressbar,
      @NonNull ElevateScreenTitleTextView elevateFrontBackHeaderTv,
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
    this.elevateFrontBackHeaderTv = elevateFrontBackHeaderTv;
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
  public static ElevateFragmentManualKycScanDlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentManualKycScanDlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The inflater still uses
    // parent to build layout params for the root, the attach itself is done by addView below, and
    // the returned view is the layout root rather than parent.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_manual_kyc_scan_dl, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentManualKycScanDlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // This is a labeled block, not a loop. Every break jumps to the code after it, and id still
    // holds the resource id of the lookup that returned null. For example, if the graphic overlay
    // is absent, the first eleven lookups pass, the twelfth breaks with id set to
    // AppResources.ViewIds.graphicOverlay, and the exception message names that resource.
    missingId: {
      id = AppResources.ViewIds.capture_progressbar;
      // findChildViewById returns null if rootView is not a ViewGroup or if no descendant has this
      // id, and the break relies on that. The result is cast to the local variable's type, so a
      // view of another class with this id throws ClassCastException instead of being reported as
      // missing.
      CircleCheckProgressBar captureProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (captureProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_front_back_header_tv;
      ElevateScreenTitleTextView elevateFrontBackHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (elevateFrontBackHeaderTv == null) {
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

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all the lookups have passed. Arguments follow the
      // constructor's parameter order, so adding a view means changing the field, the constructor
      // and this call together.
      return new ElevateFragmentManualKycScanDlBinding((LinearLayoutCompat) rootView, captureProgressbar,
          elevateFrontBackHeaderTv, elevateLoaderProgressbar, elevateLockImageview,
          elevateNameDescrTv, elevateNameHeaderTv2, elevatePaScanInfo, elevateScanLoaderSubTv,
          elevateScanLoaderTv, elevateScanWhiteBg, elevateTvPaScanInfo, graphicOverlay,
          llCaptureBtn, main, onboardingCameraAnalysis, onboardingCameraFeed,
          onboardingCameraImageIcon, onboardingCaptureButton, onboardingCropView, onboardingFlashIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means binding never yields a partly filled object. The message joins a fixed
    // prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
