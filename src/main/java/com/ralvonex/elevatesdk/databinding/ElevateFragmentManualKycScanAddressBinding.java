/*
 * Binds the manual KYC address-scan layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The nineteen required children include a CameraX PreviewView, a
 * CameraGraphicOverlay, a CircleCheckProgressBar, two FrameLayouts and several loader and info
 * texts. inflate inflates the layout and passes its root to bind. bind resolves each child below
 * the root in a fixed order and stops at the first absent one with a NullPointerException that
 * names its id. Otherwise it calls the private constructor, which stores the views unchanged.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.CameraGraphicOverlay;
import com.ralvonex.elevatesdk.customviews.CircleCheckProgressBar;
import com.ralvonex.elevatesdk.customviews.ElevateScreenSubTitleTextView;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentManualKycScanAddressBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as LinearLayoutCompat, and bind requires
   * the root to be of that class.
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

  /**
   * A custom overlay view; bind casts the view at graphicOverlay to this class, so the layout must
   * declare it as CameraGraphicOverlay or a subclass.
   */
  @NonNull
  public final CameraGraphicOverlay graphicOverlay;

  @NonNull
  public final ConstraintLayout llCaptureBtn;

  /**
   * A ConstraintLayout child found by id below the root; it is a separate view from rootView,
   * which is the LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView onboardingCameraAnalysis;

  /**
   * The CameraX PreviewView is only referenced here; binding a camera use case to it is left to
   * the caller.
   */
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
   * Reached only from bind, after every argument has passed its null check.
   */
  private ElevateFragmentManualKycScanAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleCheckProgressBar captureProgressbar,
      @NonNull ProgressBar elevateLoaderProgressbar,
      @NonNull AppCompatImageView elevateLockImageview,
      @NonNull ElevateScreenSubTitleTextView elevateNameDescrTv,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv2,
      @NonNull LinearLayoutCompat elevatePaScanInfo, @NonNull TextView elevateScanLoaderSubTv,
      @NonNull TextView elevateScanLoaderTv, @NonNull ConstraintLayout elevateScanWhiteBg,
      @NonNull TextView elevateTvPaScanInfo, @NonNull CameraGraphicOverlay graphicOverlay,
      @NonNull ConstraintLayout llCaptureBtn, @NonNull ConstraintLayout main,
      @NonNull TextView onboardingCameraAnalysis, @NonNull PreviewView onboardingCameraFeed,
      @NonNull ImageView onboardingCameraImageIcon, @NonNull FrameLayout onboardingCaptureButton,
      @NonNull FrameLayout onboardingCropView, @NonNull ImageView onboardingFlashIv) {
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

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayoutCompat, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the result is unattached and the caller must add it to a container.
   */
  @NonNull
  public static ElevateFragmentManualKycScanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentManualKycScanAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches; the attach flag is honoured by
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_manual_kyc_scan_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in field order, so when several views are absent the first one in that order is
   * reported and the later ones are not examined.
   */
  @NonNull
  public static ElevateFragmentManualKycScanAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the return and falls through to the error path with id
    // still set.
    missingId: {
      id = AppResources.ViewIds.capture_progressbar;
      CircleCheckProgressBar captureProgressbar = (CircleCheckProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (captureProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_loader_progressbar;
      ProgressBar elevateLoaderProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (elevateLoaderProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_lock_imageview;
      AppCompatImageView elevateLockImageview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateLockImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_descr_tv;
      // Cast to a custom text view class; a layout that uses a plain TextView at this id fails
      // with ClassCastException rather than the missing-view message.
      ElevateScreenSubTitleTextView elevateNameDescrTv = (ElevateScreenSubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameDescrTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_header_tv_2;
      ElevateScreenTitleTextView elevateNameHeaderTv2 = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameHeaderTv2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_pa_scan_info;
      LinearLayoutCompat elevatePaScanInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevatePaScanInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_sub_tv;
      TextView elevateScanLoaderSubTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderSubTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_tv;
      TextView elevateScanLoaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_white_bg;
      ConstraintLayout elevateScanWhiteBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateScanWhiteBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv_pa_scan_info;
      TextView elevateTvPaScanInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTvPaScanInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.graphicOverlay;
      CameraGraphicOverlay graphicOverlay = (CameraGraphicOverlay) ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ll_capture_btn;
      ConstraintLayout llCaptureBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCaptureBtn == null) {
        break missingId;
      }

      // Searched only among rootView's descendants, so this id placed on the root itself would not
      // match and would end in the missing-view error.
      id = AppResources.ViewIds.main;
      ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_camera_analysis;
      TextView onboardingCameraAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCameraAnalysis == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_camera_feed;
      PreviewView onboardingCameraFeed = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCameraFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_camera_image_icon;
      ImageView onboardingCameraImageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCameraImageIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_capture_button;
      FrameLayout onboardingCaptureButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCaptureButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_crop_view;
      FrameLayout onboardingCropView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCropView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onboarding_flash_iv;
      ImageView onboardingFlashIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFlashIv == null) {
        break missingId;
      }

      // All nineteen lookups passed; rootView is cast to LinearLayoutCompat here, so a root of any
      // other type throws ClassCastException at this point.
      return new ElevateFragmentManualKycScanAddressBinding((LinearLayoutCompat) rootView,
          captureProgressbar, elevateLoaderProgressbar, elevateLockImageview, elevateNameDescrTv,
          elevateNameHeaderTv2, elevatePaScanInfo, elevateScanLoaderSubTv, elevateScanLoaderTv,
          elevateScanWhiteBg, elevateTvPaScanInfo, graphicOverlay, llCaptureBtn, main,
          onboardingCameraAnalysis, onboardingCameraFeed, onboardingCameraImageIcon,
          onboardingCaptureButton, onboardingCropView, onboardingFlashIv);
    }
    // Converts the failing numeric id to its resource name for the message; for example, if the
    // flash image is absent, id holds AppResources.ViewIds.onboarding_flash_iv and that id's name
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means an instance exists only with the root and all
    // nineteen child views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
