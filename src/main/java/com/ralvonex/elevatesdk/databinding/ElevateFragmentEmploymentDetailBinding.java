/*
 * Binds the views of the elevate_fragment_employment_detail layout to typed final fields; the
 * layout's root must be a LinearLayoutCompat. The inflate overloads create the tree and hand it to
 * bind. bind resolves eleven children by id in a fixed order and stops at the first one not found.
 * Otherwise it builds the binding, with the root also serving as elevateMainLayout. The included
 * footer is not exposed as a raw view but wrapped in its own FooterTextLayoutBinding, so its inner
 * views sit one level down.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentEmploymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout elevateDescriptionBg;

  @NonNull
  public final ElevateEditText elevateEdtIndustry;

  @NonNull
  public final ElevateEditText elevateEdtJobTitle;

  @NonNull
  public final ElevateScreenTitleTextView elevateEmploymentDetailsHeaderTv;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final ElevatePrimaryButton elevateNextButtonEmploymentDetail;

  @NonNull
  public final RelativeLayout elevateTermProgressBar;

  @NonNull
  public final TextView elevateTv;

  /**
   * Reach the footer's own views through this nested binding; this class holds no direct field for
   * them.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final LinearLayout llClickable;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  private ElevateFragmentEmploymentDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout elevateDescriptionBg, @NonNull ElevateEditText elevateEdtIndustry,
      @NonNull ElevateEditText elevateEdtJobTitle,
      @NonNull ElevateScreenTitleTextView elevateEmploymentDetailsHeaderTv,
      @NonNull LinearLayoutCompat elevateMainLayout,
      @NonNull ElevatePrimaryButton elevateNextButtonEmploymentDetail,
      @NonNull RelativeLayout elevateTermProgressBar, @NonNull TextView elevateTv,
      @NonNull FooterTextLayoutBinding layoutFooter, @NonNull LinearLayout llClickable,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.elevateDescriptionBg = elevateDescriptionBg;
    this.elevateEdtIndustry = elevateEdtIndustry;
    this.elevateEdtJobTitle = elevateEdtJobTitle;
    this.elevateEmploymentDetailsHeaderTv = elevateEmploymentDetailsHeaderTv;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateNextButtonEmploymentDetail = elevateNextButtonEmploymentDetail;
    this.elevateTermProgressBar = elevateTermProgressBar;
    this.elevateTv = elevateTv;
    this.layoutFooter = layoutFooter;
    this.llClickable = llClickable;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentEmploymentDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and without a parent its layout_
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentEmploymentDetailBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; parent, when given,
    // only supplies LayoutParams, and the add below performs the attach.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_employment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentEmploymentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The order of these checks decides the reported id: if elevate_edt_job_title and
      // progress_bar are both absent, the break fires at the job title check and progress_bar is
      // never searched.
      id = AppResources.ViewIds.elevate_description_bg;
      RelativeLayout elevateDescriptionBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateDescriptionBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edt_industry;
      ElevateEditText elevateEdtIndustry = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdtIndustry == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edt_job_title;
      ElevateEditText elevateEdtJobTitle = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateEdtJobTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_employment_details_header_tv;
      ElevateScreenTitleTextView elevateEmploymentDetailsHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmploymentDetailsHeaderTv == null) {
        break missingId;
      }

      // Cast of the root with no lookup; a root of another type throws ClassCastException rather
      // than the missing-view exception.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_next_button_employment_detail;
      ElevatePrimaryButton elevateNextButtonEmploymentDetail = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButtonEmploymentDetail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_term_progress_bar;
      RelativeLayout elevateTermProgressBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateTermProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv;
      TextView elevateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutFooter;
      // Fetched as a plain View and given a type only through the nested binding built next.
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // Built before ll_clickable, progress_bar and scrollview are checked, so a failure from
      // FooterTextLayoutBinding.bind is seen first.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.ll_clickable;
      LinearLayout llClickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClickable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast again for the private
      // rootView field.
      return new ElevateFragmentEmploymentDetailBinding((LinearLayoutCompat) rootView,
          elevateDescriptionBg, elevateEdtIndustry, elevateEdtJobTitle,
          elevateEmploymentDetailsHeaderTv, elevateMainLayout, elevateNextButtonEmploymentDetail,
          elevateTermProgressBar, elevateTv, binding_layoutFooter, llClickable, progressBar,
          scrollview);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
