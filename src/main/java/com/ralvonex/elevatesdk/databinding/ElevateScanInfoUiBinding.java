/*
 * Gives typed access to the elevate_scan_info_ui layout, whose root is a FrameLayout with a lock
 * image, two text views and a LinearLayoutCompat beneath it. inflate calls bind, which resolves
 * those four views by ID in order. bind throws a NullPointerException carrying the resource name
 * of the first ID it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElevateScanInfoUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView elevateLockImageview;

  @NonNull
  public final TextView elevateTv;

  @NonNull
  public final TextView elevateTv2;

  @NonNull
  public final LinearLayoutCompat llElevateScanInfo;

  private ElevateScanInfoUiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView elevateLockImageview, @NonNull TextView elevateTv,
      @NonNull TextView elevateTv2, @NonNull LinearLayoutCompat llElevateScanInfo) {
    this.rootView = rootView;
    this.elevateLockImageview = elevateLockImageview;
    this.elevateTv = elevateTv;
    this.elevateTv2 = elevateTv2;
    this.llElevateScanInfo = llElevateScanInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateScanInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. When attachToParent is true, parent must be
   * non-null and receives the root through addView.
   */
  @NonNull
  public static ElevateScanInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.elevate_scan_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateScanInfoUiBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // On a failed lookup, control breaks out with id unchanged. If elevate_tv_2 is the only absent
    // view, the first two are found and elevate_tv_2 is named.
    missingId: {
      id = AppResources.ViewIds.elevate_lock_imageview;
      AppCompatImageView elevateLockImageview = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (elevateLockImageview == null) {
        break missingId;
      }

      // elevate_tv is the same ID constant the terms-and-conditions binding uses. The search is
      // confined to this rootView, so both layouts can carry it.
      id = AppResources.ViewIds.elevate_tv;
      TextView elevateTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv_2;
      TextView elevateTv2 = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTv2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ll_elevate_scan_info;
      LinearLayoutCompat llElevateScanInfo = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, id);
      if (llElevateScanInfo == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is a different type, even with
      // all four children found.
      return new ElevateScanInfoUiBinding((FrameLayout) rootView, elevateLockImageview, elevateTv,
          elevateTv2, llElevateScanInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
