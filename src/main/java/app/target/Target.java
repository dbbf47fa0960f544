/*
 * Contract between a Glide request and the place its image goes. It covers load-state callbacks
 * carrying drawables, the request stored on the target, and size callbacks that may be queued and
 * later removed. It also receives Glide lifecycle events.
 */
package app.target;

import com.bumptech.glide.manager.LifecycleListener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {

  void onLoadFailed(Drawable drawable);
  Request getRequest();
  void setRequest(Request request);

  void getSize(SizeReadyCallback cb);
  void onResourceReady(Object obj);
  void removeCallback(SizeReadyCallback cb);
  void onLoadStarted(Drawable drawable);
  void onLoadCleared(Drawable drawable);
}
