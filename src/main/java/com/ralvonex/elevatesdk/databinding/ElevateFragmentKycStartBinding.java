/*
 * Holds typed references to the views of the KYC start layout so callers can use them without
 * repeated lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and hand its root to bind, or they call bind directly on a root they already have. bind
 * finds each of the twenty required children below the root and checks that none is null. It then
 * passes them all, with the root, to the private constructor, which only stores them. Any absent
 * child stops binding with a NullPointerException, so an instance that exists has every field set.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.AppResources;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentKycStartBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, whose return type is narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView elevateHelpSupport;

  @NonNull
  public final ProgressBar elevateProgressBar;

  @NonNull
  public final LinearLayoutCompat elevatePromotionLayout;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so one
   * call can show or hide a whole block.
   */
  @NonNull
  public final Group groupBelow;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final AppCompatImageView imageViewBanner;

  @NonNull
  public final ImageView questionChevronRightIcon;

  @NonNull
  public final RelativeLayout questionChevronRightLayout;

  @NonNull
  public final ConstraintLayout questionLayoutContainer;

  @NonNull
  public final TextView questionSubTitle;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView scanChevronRight;

  @NonNull
  public final ConstraintLayout scanLayoutContainer;

  @NonNull
  public final TextView scanSubTitle;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout uses for this id and
   * needs no cast.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first; the
   * constructor itself does no checks.
   */
  private ElevateFragmentKycStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView elevateHelpSupport, @NonNull ProgressBar elevateProgressBar,
      @NonNull LinearLayoutCompat elevatePromotionLayout, @NonNull Group groupBelow,
      @NonNull Group groupTop, @NonNull AppCompatImageView imageViewBanner,
      @NonNull ImageView questionChevronRightIcon,
      @NonNull RelativeLayout questionChevronRightLayout,
      @NonNull ConstraintLayout questionLayoutContainer, @NonNull TextView questionSubTitle,
      @NonNull TextView questionTitle, @NonNull ImageView scanChevronRight,
      @NonNull ConstraintLayout scanLayoutContainer, @NonNull TextView scanSubTitle,
      @NonNull TextView scanTitle, @NonNull TextView textViewOr, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.elevateHelpSupport = elevateHelpSupport;
    this.elevateProgressBar = elevateProgressBar;
    this.elevatePromotionLayout = elevatePromotionLayout;
    this.groupBelow = groupBelow;
    this.groupTop = groupTop;
    this.imageViewBanner = imageViewBanner;
    this.questionChevronRightIcon = questionChevronRightIcon;
    this.questionChevronRightLayout = questionChevronRightLayout;
    this.questionLayoutContainer = questionLayoutContainer;
    this.questionSubTitle = questionSubTitle;
    this.questionTitle = questionTitle;
    this.scanChevronRight = scanChevronRight;
    this.scanLayoutContainer = scanLayoutContainer;
    this.scanSubTitle = scanSubTitle;
    this.scanTitle = scanTitle;
    this.textViewOr = textViewOr;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the view is left unattached.
   */
  @NonNull
  public static ElevateFragmentKycStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added with
   * parent.addView; a null parent together with false is allowed.
   */
  @NonNull
  public static ElevateFragmentKycStartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build layout params that suit
    // the parent's type without attaching; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_kyc_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException; each child is also cast to its field type, so a layout that gives an id to
   * a different view class fails here too.
   */
  @NonNull
  public static ElevateFragmentKycStartBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return with break, leaving id holding
    // the id that was not found.
    missingId: {
      // id is set before each lookup, never after, so when a check breaks out the message names
      // the view that failed and not the one before it.
      id = AppResources.ViewIds.elevate_help_support;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView elevateHelpSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateHelpSupport == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_progress_bar;
      ProgressBar elevateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (elevateProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_promotion_layout;
      LinearLayoutCompat elevatePromotionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (elevatePromotionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.groupBelow;
      Group groupBelow = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBelow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.groupTop;
      Group groupTop = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageViewBanner;
      AppCompatImageView imageViewBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionChevronRightIcon;
      ImageView questionChevronRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionChevronRightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionChevronRightLayout;
      RelativeLayout questionChevronRightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionChevronRightLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionLayoutContainer;
      ConstraintLayout questionLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionLayoutContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionSubTitle;
      TextView questionSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.questionTitle;
      TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scanChevronRight;
      ImageView scanChevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanChevronRight == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scanLayoutContainer;
      ConstraintLayout scanLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanLayoutContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scanSubTitle;
      TextView scanSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.scanTitle;
      TextView scanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewOr;
      TextView textViewOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewSubTitle;
      TextView textViewSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the arguments follow the constructor's
      // parameter order, so adding a view means updating the fields, the constructor and this call
      // together.
      return new ElevateFragmentKycStartBinding((ConstraintLayout) rootView, elevateHelpSupport,
          elevateProgressBar, elevatePromotionLayout, groupBelow, groupTop, imageViewBanner,
          questionChevronRightIcon, questionChevronRightLayout, questionLayoutContainer,
          questionSubTitle, questionTitle, scanChevronRight, scanLayoutContainer, scanSubTitle,
          scanTitle, textViewOr, textViewSubTitle, textViewTitle, viewLeft, viewRight);
    }
    // Turns the numeric id into its resource name for the message; for example, if the progress
    // bar is absent, id still holds AppResources.ViewIds.elevate_progress_bar and that id's name
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
