package app.target;

import ak.LifecycleListener;

import android.graphics.drawable.Drawable;

import dk.Request;

public interface Target extends LifecycleListener {

  void onLoadFailed(Drawable drawable);
  Request getRequest();
  void setRequest(Request request);

  /**
   * getSize may answer at once or on a later draw pass. removeCallback withdraws a callback that
   * is still waiting.
   */
  void getSize(ConfirmationDialogKt cb);
  void onResourceReady(Object obj);
  void removeCallback(ConfirmationDialogKt cb);
  void onLoadStarted(Drawable drawable);
  void onLoadCleared(Drawable drawable);
}
