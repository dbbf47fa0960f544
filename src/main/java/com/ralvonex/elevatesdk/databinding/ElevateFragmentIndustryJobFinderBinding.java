/*
 * Binds the views of the elevate_fragment_industry_job_finder layout to typed final fields, with a
 * LinearLayoutCompat root that doubles as elevateMainLayout. inflate creates the tree and calls
 * bind. bind looks up six children by id in a fixed order and either constructs the binding or
 * throws, naming the first missing id. The layout has no included layout, so every field is a
 * direct view reference.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevateEditText;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentIndustryJobFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView elevateCancelButton;

  @NonNull
  public final RecyclerView elevateEmploymentDetailsFinderRecyclerView;

  @NonNull
  public final ConstraintLayout elevateErrorLayout;

  /**
   * Assigned from the root in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat elevateMainLayout;

  @NonNull
  public final TextView elevateNoDataFoundTv;

  @NonNull
  public final ElevateEditText elevateSearch;

  @NonNull
  public final ImageView elevateTopLine;

  private ElevateFragmentIndustryJobFinderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView elevateCancelButton,
      @NonNull RecyclerView elevateEmploymentDetailsFinderRecyclerView,
      @NonNull ConstraintLayout elevateErrorLayout,
      @NonNull LinearLayoutCompat elevateMainLayout, @NonNull TextView elevateNoDataFoundTv,
      @NonNull ElevateEditText elevateSearch, @NonNull ImageView elevateTopLine) {
    this.rootView = rootView;
    this.elevateCancelButton = elevateCancelButton;
    this.elevateEmploymentDetailsFinderRecyclerView = elevateEmploymentDetailsFinderRecyclerView;
    this.elevateErrorLayout = elevateErrorLayout;
    this.elevateMainLayout = elevateMainLayout;
    this.elevateNoDataFoundTv = elevateNoDataFoundTv;
    this.elevateSearch = elevateSearch;
    this.elevateTopLine = elevateTopLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentIndustryJobFinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentIndustryJobFinderBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated root, not parent, which bind needs to
    // search; the manual addView below handles attaching.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_industry_job_finder, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentIndustryJobFinderBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Checks run in declaration order; with both elevate_search and elevate_top_line missing, id
      // equals elevate_search at the break and the top line is never looked up.
      id = AppResources.ViewIds.elevate_cancel_button;
      TextView elevateCancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateCancelButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_employment_details_finder_recycler_view;
      RecyclerView elevateEmploymentDetailsFinderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (elevateEmploymentDetailsFinderRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_error_layout;
      ConstraintLayout elevateErrorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateErrorLayout == null) {
        break missingId;
      }

      // A root cast, not a search; a root of the wrong type throws ClassCastException here.
      LinearLayoutCompat elevateMainLayout = (LinearLayoutCompat) rootView;

      id = AppResources.ViewIds.elevate_no_data_found_tv;
      TextView elevateNoDataFoundTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateNoDataFoundTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_search;
      ElevateEditText elevateSearch = (ElevateEditText) ViewBindings.findChildViewById(rootView, id);
      if (elevateSearch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_top_line;
      ImageView elevateTopLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateTopLine == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is passed twice, as rootView and as elevateMainLayout.
      return new ElevateFragmentIndustryJobFinderBinding((LinearLayoutCompat) rootView,
          elevateCancelButton, elevateEmploymentDetailsFinderRecyclerView, elevateErrorLayout,
          elevateMainLayout, elevateNoDataFoundTv, elevateSearch, elevateTopLine);
    }
    // Only the break path reaches here, so id is the failing lookup's id, converted by
    // getResourceName into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
