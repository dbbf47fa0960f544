/*
 * Binds item_view_kba_questions by its root only. No child is looked up, so bind cannot fail on
 * the layout's contents, and getRoot is the only way to reach its views.
 */
package com.ralvonex.elevatesdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvonex.elevatesdk.AppResources;

/**
 * Binding for item_view_kba_questions, one answer row of a KBA question; the adapter's view holder
 * looks its views up itself.
 */
public final class ItemViewKbaQuestionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemViewKbaQuestionsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewKbaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_view_kba_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewKbaQuestionsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemViewKbaQuestionsBinding(rootView);
  }
}
