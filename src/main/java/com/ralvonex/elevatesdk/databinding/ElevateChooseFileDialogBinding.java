/*
 * Gives typed access to the choose-file dialog layout: three TextView choices (cancel, choose
 * file, photo library) and a LinearLayout, inside a LinearLayout root. Either inflate overload
 * builds the tree and passes it to bind, which resolves the four children by id in field order.
 * The holder is built only when every lookup succeeds; the first failure raises a
 * NullPointerException naming that id.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import androidx.viewbinding.ViewBindings;

public final class ElevateChooseFileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so callers get text and click handling but no button-specific type from
   * these three fields.
   */
  @NonNull
  public final TextView elevateBtnCancel;

  @NonNull
  public final TextView elevateBtnChooseFile;

  @NonNull
  public final TextView elevateBtnPhotoLibrary;

  @NonNull
  public final LinearLayout reviewBackgroundLyt;

  private ElevateChooseFileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elevateBtnCancel, @NonNull TextView elevateBtnChooseFile,
      @NonNull TextView elevateBtnPhotoLibrary, @NonNull LinearLayout reviewBackgroundLyt) {
    this.rootView = rootView;
    this.elevateBtnCancel = elevateBtnCancel;
    this.elevateBtnChooseFile = elevateBtnChooseFile;
    this.elevateBtnPhotoLibrary = elevateBtnPhotoLibrary;
    this.reviewBackgroundLyt = reviewBackgroundLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateChooseFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateChooseFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.elevate_choose_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateChooseFileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable outlives the block so the code after it knows which lookup failed; e.g. a
    // layout missing only review_background_lyt fails after the three text views resolve and
    // reports that id.
    missingId: {
      id = R.id.elevate_btn_cancel;
      TextView elevateBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateBtnCancel == null) {
        break missingId;
      }

      id = R.id.elevate_btn_choose_file;
      TextView elevateBtnChooseFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateBtnChooseFile == null) {
        break missingId;
      }

      id = R.id.elevate_btn_photo_library;
      TextView elevateBtnPhotoLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateBtnPhotoLibrary == null) {
        break missingId;
      }

      id = R.id.review_background_lyt;
      LinearLayout reviewBackgroundLyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewBackgroundLyt == null) {
        break missingId;
      }

      // Both the root and reviewBackgroundLyt are LinearLayouts, but only the root comes from
      // casting rootView; the other is the child found by id.
      return new ElevateChooseFileDialogBinding((LinearLayout) rootView, elevateBtnCancel,
          elevateBtnChooseFile, elevateBtnPhotoLibrary, reviewBackgroundLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
