/*
 * Binds the views of the elevate_fragment_terms_and_conditions layout to typed final fields so
 * callers can reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * resolves each child by ID in a fixed order, wraps the included footer in its own
 * FooterTextLayoutBinding, and only then calls the private constructor. Construction is
 * all-or-nothing: the first child that is not found stops the lookups, and bind throws a
 * NullPointerException naming that ID. So a returned binding has every field set, and getRoot
 * hands back the view that was passed to bind.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenSubTitleTextView;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only ever come from inflate or bind, because the constructor is private and every
 * field is final and assigned once there.
 */
public final class ElevateFragmentTermsAndConditionsBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, whose LinearLayoutCompat return
   * type narrows the ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnLly;

  @NonNull
  public final ImageView elevateContactPrefDownIcon;

  @NonNull
  public final LinearLayout elevateContactPrefLly;

  @NonNull
  public final TextView elevateEdittextError;

  @NonNull
  public final ElevatePrimaryButton elevateJoinButton;

  @NonNull
  public final TextView elevateSmsTxt;

  @NonNull
  public final RelativeLayout elevateTermProgressBar;

  @NonNull
  public final LinearLayout elevateTermRetryView;

  @NonNull
  public final AppCompatTextView elevateTermsConditionDescriptionTv;

  @NonNull
  public final AppCompatTextView elevateTermsConditionHeaderDescriptionTv;

  @NonNull
  public final AppCompatTextView elevateTermsConditionHeaderTitleTv;

  @NonNull
  public final ElevateScreenTitleTextView elevateTermsConditionHeaderTv;

  @NonNull
  public final ElevateScreenSubTitleTextView elevateTermsConditionSubHeaderTv;

  @NonNull
  public final LinearLayout elevateTermsHeaderView;

  @NonNull
  public final RecyclerView elevateTermsRecyclerView;

  @NonNull
  public final Button elevateTermsRetryBtn;

  @NonNull
  public final LinearLayout elevateTermsScrollview;

  @NonNull
  public final TextView elevateTv;

  /**
   * This is a nested binding rather than a View: the included footer's root is found by ID, and
   * its own children are resolved by FooterTextLayoutBinding.bind.
   */
  @NonNull
  public final FooterTextLayoutBinding layoutFooter;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order must match the argument order in bind's single call. Several adjacent
   * parameters share a type, such as the LinearLayout and AppCompatTextView runs, so a swap would
   * still compile but would bind the wrong views.
   */
  private ElevateFragmentTermsAndConditionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnLly, @NonNull ImageView elevateContactPrefDownIcon,
      @NonNull LinearLayout elevateContactPrefLly, @NonNull TextView elevateEdittextError,
      @NonNull ElevatePrimaryButton elevateJoinButton, @NonNull TextView elevateSmsTxt,
      @NonNull RelativeLayout elevateTermProgressBar, @NonNull LinearLayout elevateTermRetryView,
      @NonNull AppCompatTextView elevateTermsConditionDescriptionTv,
      @NonNull AppCompatTextView elevateTermsConditionHeaderDescriptionTv,
      @NonNull AppCompatTextView elevateTermsConditionHeaderTitleTv,
      @NonNull ElevateScreenTitleTextView elevateTermsConditionHeaderTv,
      @NonNull ElevateScreenSubTitleTextView elevateTermsConditionSubHeaderTv,
      @NonNull LinearLayout elevateTermsHeaderView, @NonNull RecyclerView elevateTermsRecyclerView,
      @NonNull Button elevateTermsRetryBtn, @NonNull LinearLayout elevateTermsScrollview,
      @NonNull TextView elevateTv, @NonNull FooterTextLayoutBinding layoutFooter,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnLly = btnLly;
    this.elevateContactPrefDownIcon = elevateContactPrefDownIcon;
    this.elevateContactPrefLly = elevateContactPrefLly;
    this.elevateEdittextError = elevateEdittextError;
    this.elevateJoinButton = elevateJoinButton;
    this.elevateSmsTxt = elevateSmsTxt;
    this.elevateTermProgressBar = elevateTermProgressBar;
    this.elevateTermRetryView = elevateTermRetryView;
    this.elevateTermsConditionDescriptionTv = elevateTermsConditionDescriptionTv;
    this.elevateTermsConditionHeaderDescriptionTv = elevateTermsConditionHeaderDescriptionTv;
    this.elevateTermsConditionHeaderTitleTv = elevateTermsConditionHeaderTitleTv;
    this.elevateTermsConditionHeaderTv = elevateTermsConditionHeaderTv;
    this.elevateTermsConditionSubHeaderTv = elevateTermsConditionSubHeaderTv;
    this.elevateTermsHeaderView = elevateTermsHeaderView;
    this.elevateTermsRecyclerView = elevateTermsRecyclerView;
    this.elevateTermsRetryBtn = elevateTermsRetryBtn;
    this.elevateTermsScrollview = elevateTermsScrollview;
    this.elevateTv = elevateTv;
    this.layoutFooter = layoutFooter;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   * Use the three-argument form when the view is headed for a known ViewGroup.
   */
  @NonNull
  public static ElevateFragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, a null parent
   * makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ElevateFragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent, while parent still supplies layout params. Attachment is done by
    // hand below.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * If every child is found but rootView is not a LinearLayoutCompat, the cast in the constructor
   * call throws ClassCastException. Each child cast does the same when the view under an ID has a
   * different type.
   */
  @NonNull
  public static ElevateFragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each break skips the return and lands after this block with id still holding the ID that
    // just failed. For example, if btn_lly is found but elevate_contact_pref_down_icon is not, the
    // second break fires and that second ID is the one named in the exception.
    missingId: {
      // Lookup order decides which ID is reported when several are missing: the earliest in this
      // sequence wins, and later ones are never checked.
      id = AppResources.ViewIds.btn_lly;
      LinearLayout btnLly = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (btnLly == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_contact_pref_down_icon;
      ImageView elevateContactPrefDownIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (elevateContactPrefDownIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_contact_pref_lly;
      LinearLayout elevateContactPrefLly = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (elevateContactPrefLly == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_edittext_error;
      TextView elevateEdittextError = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateEdittextError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_join_button;
      ElevatePrimaryButton elevateJoinButton = (ElevatePrimaryButton)ViewBindings.findChildViewById(rootView, id);
      if (elevateJoinButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_sms_txt;
      TextView elevateSmsTxt = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateSmsTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_term_progress_bar;
      RelativeLayout elevateTermProgressBar = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_term_retry_view;
      LinearLayout elevateTermRetryView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermRetryView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_condition_description_tv;
      AppCompatTextView elevateTermsConditionDescriptionTv = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsConditionDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_condition_header_description_tv;
      AppCompatTextView elevateTermsConditionHeaderDescriptionTv = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsConditionHeaderDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_condition_header_title_tv;
      AppCompatTextView elevateTermsConditionHeaderTitleTv = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsConditionHeaderTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_condition_header_tv;
      ElevateScreenTitleTextView elevateTermsConditionHeaderTv = (ElevateScreenTitleTextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsConditionHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_condition_sub_header_tv;
      ElevateScreenSubTitleTextView elevateTermsConditionSubHeaderTv = (ElevateScreenSubTitleTextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsConditionSubHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_header_view;
      LinearLayout elevateTermsHeaderView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsHeaderView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_recycler_view;
      RecyclerView elevateTermsRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_terms_retry_btn;
      Button elevateTermsRetryBtn = (Button)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsRetryBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevateTermsScrollview;
      LinearLayout elevateTermsScrollview = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsScrollview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_tv;
      TextView elevateTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (elevateTv == null) {
        break missingId;
      }

      // This lookup has no cast, so any view class is accepted at this ID; only its presence is
      // checked here.
      id = AppResources.ViewIds.layoutFooter;
      View layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }
      // The footer's own children are resolved here, before progress_bar is checked. So if this
      // call throws, that error surfaces even when progress_bar is also missing.
      FooterTextLayoutBinding binding_layoutFooter = FooterTextLayoutBinding.bind(layoutFooter);

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so none of the @NonNull arguments
      // can be null here.
      return new ElevateFragmentTermsAndConditionsBinding((LinearLayoutCompat) rootView, btnLly,
          elevateContactPrefDownIcon, elevateContactPrefLly, elevateEdittextError,
          elevateJoinButton, elevateSmsTxt, elevateTermProgressBar, elevateTermRetryView,
          elevateTermsConditionDescriptionTv, elevateTermsConditionHeaderDescriptionTv,
          elevateTermsConditionHeaderTitleTv, elevateTermsConditionHeaderTv,
          elevateTermsConditionSubHeaderTv, elevateTermsHeaderView, elevateTermsRecyclerView,
          elevateTermsRetryBtn, elevateTermsScrollview, elevateTv, binding_layoutFooter,
          progressBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The ID
    // must exist in rootView's resources, or this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive a layout mismatch must catch NullPointerException, the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
