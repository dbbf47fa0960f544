/*
 * Holds typed references to every required view of one screen layout. inflate builds the tree from
 * the layout resource and optionally attaches it, then bind resolves each child by ID, failing
 * fast on the first absent one. The tree includes a CameraX PreviewView, a CameraGraphicOverlay,
 * two progress indicators, four plain View corner markers, and two included layouts wrapped in
 * FooterTextLayoutBinding and ElevateScanInfoUiBinding. A binding is returned only after all
 * thirty lookups succeed, so callers never see a partly filled object.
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

/**
 * Fields are final and assigned once, so an instance stays tied to the tree bind received; a fresh
 * tree needs a fresh bind call.
 */
public final class ElevateFragmentScanBinding implements ViewBinding {
  /**
   * This is the tree's root itself, exposed only through getRoot, unlike main, which is a
   * ConstraintLayout found by ID beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleCheckProgressBar captureProgressbar;

  @NonNull
  public final TextView elevateContinueWithoutScan;

  @NonNull
  public final ElevateScreenTitleTextView elevateFrontBackHeaderTv;

  @NonNull
  public final AppCompatImageView elevateLockImageview;

  @NonNull
  public final ConstraintLayout elevateManualCaptureView;

  @NonNull
  public final ElevateScreenSubTitleTextView elevateNameDescrTv;

  @NonNull
  public final ElevateScreenTitleTextView elevateNameHeaderTv;

  @NonNull
  public final ElevateScreenTitleTextView elevateNameHeaderTv3;

  @NonNull
  public final LinearLayoutCompat elevatePaScanInfo;

  @NonNull
  public final ConstraintLayout elevateScanLoaderBg;

  @NonNull
  public final TextView elevateTvPaScanInfo;

  @NonNull
  public final CameraGraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView ivLoaderBanner;

  /**
   * A nested binding rather than a view; the included footer's own children were resolved when
   * bind built it.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView onboardingCameraAnalysis;

  /**
   * Holding this reference does not start any camera; bind only finds and casts the view.
   */
  @NonNull
  public final PreviewView onboardingCameraFeed;

  @NonNull
  public final ImageView onboardingCameraImageIcon;

  @NonNull
  public final FrameLayout onboardingCaptureButton;

  @NonNull
  public final TextView onboardingCaptureHeaderText;

  @NonNull
  public final FrameLayout onboardingCropView;

  @NonNull
  public final ImageView onboardingFlashIv;

  /**
   * The four corner markers are kept as plain View, so bind performs no cast on them and any view
   * type with the matching ID is accepted.
   */
  @NonNull
  public final View scanAreaBottomLeft;

  @NonNull
  public final View scanAreaBottomRight;

  @NonNull
  public final View scanAreaTopLeft;

  @NonNull
  public final View scanAreaTopRight;

  /**
   * Like layoutFooter, an included layout held through its own binding; its children are reached
   * through this object, not through direct fields here.
   */
  @NonNull
  public final ElevateScanInfoUiBinding scanInfoBottom;

  /**
   * A plain ProgressBar, separate from captureProgressbar, which is the custom
   * CircleCheckProgressBar.
   */
  @NonNull
  public final ProgressBar scanProgressBar;

  @NonNull
  public final TextView tvScanLoaderSubTitle;

  @NonNull
  public final TextView tvScanLoaderTitle;

  /**
   * Private, so only this class constructs it; bind does so after every lookup has succeeded.
   */
  private ElevateFragmentScanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleCheckProgressBar captureProgressbar,
      @NonNull TextView elevateContinueWithoutScan,
      @NonNull ElevateScreenTitleTextView elevateFrontBackHeaderTv,
      @NonNull AppCompatImageView elevateLockImageview,
      @NonNull ConstraintLayout elevateManualCaptureView,
      @NonNull ElevateScreenSubTitleTextView elevateNameDescrTv,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv,
      @NonNull ElevateScreenTitleTextView elevateNameHeaderTv3,
      @NonNull LinearLayoutCompat elevatePaScanInfo,
      @NonNull ConstraintLayout elevateScanLoaderBg, @NonNull TextView elevateTvPaScanInfo,
      @NonNull CameraGraphicOverlay graphicOverlay, @NonNull AppCompatImageView ivLoaderBanner,
      @NonNull FooterTextLayoutBinding layoutFooter, @NonNull ConstraintLayout main,
      @NonNull TextView onboardingCameraAnalysis, @NonNull PreviewView onboardingCameraFeed,
      @NonNull ImageView onboardingCameraImageIcon,
      @NonNull FrameLayout onboardingCaptureButton,
      @NonNull TextView onboardingCaptureHeaderText, @NonNull FrameLayout onboardingCropView,
      @NonNull ImageView onboardingFlashIv, @NonNull View scanAreaBottomLeft,
      @NonNull View scanAreaBottomRight, @NonNull View scanAreaTopLeft,
      @NonNull View scanAreaTopRight, @NonNull ElevateScanInfoUiBinding scanInfoBottom,
      @NonNull ProgressBar scanProgressBar, @NonNull TextView tvScanLoaderSubTitle,
      @NonNull TextView tvScanLoaderTitle) {
    this.rootView = rootView;
    this.captureProgressbar = captureProgressbar;
    this.elevateContinueWithoutScan = elevateContinueWithoutScan;
    this.elevateFrontBackHeaderTv = elevateFrontBackHeaderTv;
    this.elevateLockImageview = elevateLockImageview;
    this.elevateManualCaptureView = elevateManualCaptureView;
    this.elevateNameDescrTv = elevateNameDescrTv;
    this.elevateNameHeaderTv = elevateNameHeaderTv;
    this.elevateNameHeaderTv3 = elevateNameHeaderTv3;
    this.elevatePaScanInfo = elevatePaScanInfo;
    this.elevateScanLoaderBg = elevateScanLoaderBg;
    this.elevateTvPaScanInfo = elevateTvPaScanInfo;
    this.graphicOverlay = graphicOverlay;
    this.ivLoaderBanner = ivLoaderBanner;
    this.layoutFooter = layoutFooter;
    this.main = main;
    this.onboardingCameraAnalysis = onboardingCameraAnalysis;
    this.onboardingCameraFeed = onboardingCameraFeed;
    this.onboardingCameraImageIcon = onboardingCameraImageIcon;
    this.onboardingCaptureButton = onboardingCaptureButton;
    this.onboardingCaptureHeaderText = onboardingCaptureHeaderText;
    this.onboardingCropView = onboardingCropView;
    this.onboardingFlashIv = onboardingFlashIv;
    this.scanAreaBottomLeft = scanAreaBottomLeft;
    this.scanAreaBottomRight = scanAreaBottomRight;
    this.scanAreaTopLeft = scanAreaTopLeft;
    this.scanAreaTopRight = scanAreaTopRight;
    this.scanInfoBottom = scanInfoBottom;
    this.scanProgressBar = scanProgressBar;
    this.tvScanLoaderSubTitle = tvScanLoaderSubTitle;
    this.tvScanLoaderTitle = tvScanLoaderTitle;
  }

  /**
   * Returns the root that bind received, narrowed to LinearLayoutCompat by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; without a parent, the root's layout_ attributes are
    // not turned into layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so inflate returns the layout's own
    // root; a non-null parent still supplies the layout params type.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_scan, parent, false);
    // Adding by hand after inflation needs a non-null parent; true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any null lookup jumps past the constructor call to the throw at the end.
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the break; for example,
      // if capture_progressbar is absent, the first lookup breaks, that name is reported, and
      // later views are never searched.
      id = AppResources.ViewIds.capture_progressbar;
      // findChildViewById searches beneath rootView; a found view of the wrong class fails this
      // cast with ClassCastException rather than with the missing-view error.
      CircleCheckProgressBar captureProgressbar = (CircleCheckProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (captureProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_continue_without_scan;
      TextView elevateContinueWithoutScan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateContinueWithoutScan == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_front_back_header_tv;
      ElevateScreenTitleTextView elevateFrontBackHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateFrontBackHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_lock_imageview;
      AppCompatImageView elevateLockImageview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateLockImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_manual_capture_view;
      ConstraintLayout elevateManualCaptureView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateManualCaptureView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_descr_tv;
      ElevateScreenSubTitleTextView elevateNameDescrTv = (ElevateScreenSubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameDescrTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_header_tv;
      ElevateScreenTitleTextView elevateNameHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_name_header_tv_3;
      ElevateScreenTitleTextView elevateNameHeaderTv3 = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNameHeaderTv3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_pa_scan_info;
      LinearLayoutCompat elevatePaScanInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevatePaScanInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_scan_loader_bg;
      ConstraintLayout elevateScanLoaderBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateScanLoaderBg == null) {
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

      id = AppResources.ViewIds.iv_loader_banner;
      AppCompatImageView ivLoaderBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoaderBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer view must exist before its own bind runs; that nested bind may throw for a
      // child missing from the included layout before the remaining views here are checked.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      // Looked up among the root's descendants, so main is an inner ConstraintLayout, not the
      // root, which is cast to LinearLayoutCompat.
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

      id = AppResources.ViewIds.onboarding_capture_header_text;
      TextView onboardingCaptureHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingCaptureHeaderText == null) {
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

      id = AppResources.ViewIds.scan_area_bottom_left;
      View scanAreaBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (scanAreaBottomLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scan_area_bottom_right;
      View scanAreaBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (scanAreaBottomRight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scan_area_top_left;
      View scanAreaTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (scanAreaTopLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scan_area_top_right;
      View scanAreaTopRight = ViewBindings.findChildViewById(rootView, id);
      if (scanAreaTopRight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scan_info_bottom;
      View scanInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (scanInfoBottom == null) {
        break missingId;
      }
      // Wrapped right after the null check, like the footer; a failure inside
      // ElevateScanInfoUiBinding.bind surfaces from that call, not from the throw below.
      ElevateScanInfoUiBinding binding_scanInfoBottom = ElevateScanInfoUiBinding.bind(scanInfoBottom);

      id = AppResources.ViewIds.scan_progress_bar;
      ProgressBar scanProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_scan_loader_sub_title;
      TextView tvScanLoaderSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanLoaderSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_scan_loader_title;
      TextView tvScanLoaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanLoaderTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root is cast to LinearLayoutCompat
      // here, so a layout with a different root type fails with ClassCastException at this point
      // rather than during the lookups.
      return new ElevateFragmentScanBinding((LinearLayoutCompat) rootView, captureProgressbar,
          elevateContinueWithoutScan, elevateFrontBackHeaderTv, elevateLockImageview,
          elevateManualCaptureView, elevateNameDescrTv, elevateNameHeaderTv, elevateNameHeaderTv3,
          elevatePaScanInfo, elevateScanLoaderBg, elevateTvPaScanInfo, graphicOverlay,
          ivLoaderBanner, binding_layoutFooter, main, onboardingCameraAnalysis,
          onboardingCameraFeed, onboardingCameraImageIcon, onboardingCaptureButton,
          onboardingCaptureHeaderText, onboardingCropView, onboardingFlashIv, scanAreaBottomLeft,
          scanAreaBottomRight, scanAreaTopLeft, scanAreaTopRight, binding_scanInfoBottom,
          scanProgressBar, tvScanLoaderSubTitle, tvScanLoaderTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the
    // NullPointerException message identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
