/*
 * Binds the web-view layout, rooted at a LinearLayout, to typed fields: the WebView, back and
 * close icons, a title, a progress bar and a RelativeLayout. The inflate overloads build the tree
 * and pass it to bind, which finds each of the six children by id in field order. Construction
 * happens only when all are present; otherwise a NullPointerException names the first absent id.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;
import androidx.viewbinding.ViewBindings;

public final class ElevateActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView elevateWebview;

  @NonNull
  public final ImageView elevateWebviewBack;

  @NonNull
  public final ImageView elevateWebviewClose;

  @NonNull
  public final TextView elevateWebviewTitle;

  /**
   * Held apart from rlProgressBar, which is a separate view found by its own id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgressBar;

  private ElevateActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView elevateWebview, @NonNull ImageView elevateWebviewBack,
      @NonNull ImageView elevateWebviewClose, @NonNull TextView elevateWebviewTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlProgressBar) {
    this.rootView = rootView;
    this.elevateWebview = elevateWebview;
    this.elevateWebviewBack = elevateWebviewBack;
    this.elevateWebviewClose = elevateWebviewClose;
    this.elevateWebviewTitle = elevateWebviewTitle;
    this.progressBar = progressBar;
    this.rlProgressBar = rlProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the flag is honoured only by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.elevate_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id already set to that view, so e.g. a layout lacking
    // only progress_bar reports progress_bar even though the four earlier views were found, and
    // rl_progress_bar is never looked up.
    missingId: {
      id = R.id.elevate_webview;
      WebView elevateWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (elevateWebview == null) {
        break missingId;
      }

      id = R.id.elevate_webview_back;
      ImageView elevateWebviewBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateWebviewBack == null) {
        break missingId;
      }

      id = R.id.elevate_webview_close;
      ImageView elevateWebviewClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (elevateWebviewClose == null) {
        break missingId;
      }

      id = R.id.elevate_webview_title;
      TextView elevateWebviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (elevateWebviewTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_progress_bar;
      RelativeLayout rlProgressBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ElevateActivityWebViewBinding((LinearLayout) rootView, elevateWebview,
          elevateWebviewBack, elevateWebviewClose, elevateWebviewTitle, progressBar, rlProgressBar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
