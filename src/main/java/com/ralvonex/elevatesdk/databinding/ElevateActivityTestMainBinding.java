/*
 * Wraps the test-main layout, whose single FrameLayout is both the root and the exposed fragment
 * container. Binding needs no id lookup: bind checks for null and reuses the root for both fields.
 */
package com.ralvonex.elevatesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvonex.elevatesdk.R;

public final class ElevateActivityTestMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout testFragmentContainer;

  private ElevateActivityTestMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout testFragmentContainer) {
    this.rootView = rootView;
    this.testFragmentContainer = testFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevateActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevateActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.elevate_activity_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevateActivityTestMainBinding bind(@NonNull View rootView) {
    // Explicit null guard, since with no child lookup there is no other step that would reject a
    // null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout testFragmentContainer = (FrameLayout) rootView;

    return new ElevateActivityTestMainBinding((FrameLayout) rootView, testFragmentContainer);
  }
}
