/*
 * Binds the views of the elevate_fragment_kba_questions layout to typed final fields over a
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind resolves twelve
 * children by id, one after another in the order the fields are declared, and calls the private
 * constructor only if none is missing. The root is handed to the constructor as rootView only,
 * since this layout has no field that reuses it. No included layouts are bound here, so each field
 * points straight at a view.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonex.elevatesdk.AppResources;
import com.ralvonex.elevatesdk.customviews.ElevatePrimaryButton;
import com.ralvonex.elevatesdk.customviews.ElevateScreenTitleTextView;
import androidx.viewbinding.ViewBindings;

public final class ElevateFragmentKbaQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnLly;

  @NonNull
  public final TextView elevateHelpSupport;

  @NonNull
  public final TextView elevateKbaCurrentQuestionTv;

  @NonNull
  public final ElevateScreenTitleTextView elevateKbaHeaderTv;

  @NonNull
  public final TextView elevateKbaQuestionSlashTv;

  /**
   * bind attaches no adapter or layout manager to this view; they are left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView elevateKbaQuestionsRecyclerView;

  @NonNull
  public final TextView elevateKbaTotalQuestionTv;

  @NonNull
  public final TextView elevateKbaValidationError;

  @NonNull
  public final ElevatePrimaryButton elevateNextButton;

  @NonNull
  public final TextView elevateQuestionTv;

  @NonNull
  public final LinearLayout elevateQuestionsNumberLl;

  @NonNull
  public final LinearLayout elevateTermsScrollview;

  private ElevateFragmentKbaQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnLly, @NonNull TextView elevateHelpSupport,
      @NonNull TextView elevateKbaCurrentQuestionTv,
      @NonNull ElevateScreenTitleTextView elevateKbaHeaderTv,
      @NonNull TextView elevateKbaQuestionSlashTv,
      @NonNull RecyclerView elevateKbaQuestionsRecyclerView,
      @NonNull TextView elevateKbaTotalQuestionTv, @NonNull TextView elevateKbaValidationError,
      @NonNull ElevatePrimaryButton elevateNextButton, @NonNull TextView elevateQuestionTv,
      @NonNull LinearLayout elevateQuestionsNumberLl,
      @NonNull LinearLayout elevateTermsScrollview) {
    // Private, so bind is the only path in; it stores the references and does no checks of its
    // own.
    this.rootView = rootView;
    this.btnLly = btnLly;
    this.elevateHelpSupport = elevateHelpSupport;
    this.elevateKbaCurrentQuestionTv = elevateKbaCurrentQuestionTv;
    this.elevateKbaHeaderTv = elevateKbaHeaderTv;
    this.elevateKbaQuestionSlashTv = elevateKbaQuestionSlashTv;
    this.elevateKbaQuestionsRecyclerView = elevateKbaQuestionsRecyclerView;
    this.elevateKbaTotalQuestionTv = elevateKbaTotalQuestionTv;
    this.elevateKbaValidationError = elevateKbaValidationError;
    this.elevateNextButton = elevateNextButton;
    this.elevateQuestionTv = elevateQuestionTv;
    this.elevateQuestionsNumberLl = elevateQuestionsNumberLl;
    this.elevateTermsScrollview = elevateTermsScrollview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateFragmentKbaQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes give no LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateFragmentKbaQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root that bind
    // searches; parent, when present, just supplies LayoutParams.
    View root = inflater.inflate(AppResources.layout.elevate_fragment_kba_questions, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateFragmentKbaQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The search order is fixed: if btn_lly is absent, no other id is checked and btn_lly's name
      // is the one reported, even when later views are missing too.
      id = AppResources.ViewIds.btn_lly;
      LinearLayout btnLly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLly == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_help_support;
      TextView elevateHelpSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateHelpSupport == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_kba_current_question_tv;
      TextView elevateKbaCurrentQuestionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateKbaCurrentQuestionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_kba_header_tv;
      ElevateScreenTitleTextView elevateKbaHeaderTv = (ElevateScreenTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateKbaHeaderTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_kba_question_slash_tv;
      TextView elevateKbaQuestionSlashTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateKbaQuestionSlashTv == null) {
        break missingId;
      }

      // Example from the middle of the chain: with the recycler view missing, the five earlier
      // lookups have succeeded and id holds elevate_kba_questions_recycler_view when the block is
      // left.
      id = AppResources.ViewIds.elevate_kba_questions_recycler_view;
      RecyclerView elevateKbaQuestionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (elevateKbaQuestionsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_kba_total_question_tv;
      TextView elevateKbaTotalQuestionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateKbaTotalQuestionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_kba_validation_error;
      TextView elevateKbaValidationError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateKbaValidationError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_next_button;
      ElevatePrimaryButton elevateNextButton = (ElevatePrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (elevateNextButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_question_tv;
      TextView elevateQuestionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateQuestionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.elevate_questions_number_ll;
      LinearLayout elevateQuestionsNumberLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateQuestionsNumberLl == null) {
        break missingId;
      }

      // Final lookup; if it succeeds, control reaches the return and the exception below is
      // skipped.
      id = AppResources.ViewIds.elevateTermsScrollview;
      LinearLayout elevateTermsScrollview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (elevateTermsScrollview == null) {
        break missingId;
      }

      // Twelve found views plus the cast root; a root that is not a LinearLayoutCompat throws
      // ClassCastException here rather than the missing-view exception.
      return new ElevateFragmentKbaQuestionsBinding((LinearLayoutCompat) rootView, btnLly,
          elevateHelpSupport, elevateKbaCurrentQuestionTv, elevateKbaHeaderTv,
          elevateKbaQuestionSlashTv, elevateKbaQuestionsRecyclerView, elevateKbaTotalQuestionTv,
          elevateKbaValidationError, elevateNextButton, elevateQuestionTv,
          elevateQuestionsNumberLl, elevateTermsScrollview);
    }
    // Only a break leads here; id is the failing lookup's id, and getResourceName converts it into
    // a full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
