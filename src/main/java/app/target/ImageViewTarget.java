/*
 * Adapts an ImageView as a Glide image target. It records the active request in the view's tag and
 * shows the placeholder, error and cleared drawables. It shows the loaded resource as a bitmap or
 * a drawable depending on kind. Size requests go through a SizeDeterminer: when the view has no
 * usable size yet, callbacks are queued and a pre-draw listener delivers the size later.
 * Animatable resources start when shown and then start or stop with the lifecycle.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.SingleRequest;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;

/**
 * setResource casts this to KindedImageViewTarget, so any other subclass gets a ClassCastException
 * there.
 */
public abstract class ImageViewTarget extends LifecycleTarget {
  public final View view;
  public final SizeDeterminer sizeDeterminer;
  /**
   * setResource sets this to the shown resource when it is Animatable and to null otherwise;
   * onStart and onStop drive it.
   */
  public Animatable animatable;

  public ImageViewTarget(ImageView imageView) {
    this.view = imageView;
    this.sizeDeterminer = new SizeDeterminer(imageView);
  }

  @Override
  public final void removeCallback(SizeReadyCallback srr) {
    // Drops a queued size callback; removing a callback that is not queued leaves the list
    // unchanged.
    sizeDeterminer.pendingCallbacks.remove(srr);
  }

  @Override
  public final void getSize(SizeReadyCallback srr) {
    SizeDeterminer determiner = this.sizeDeterminer;
    View targetView = determiner.view;
    int horizontalPadding = targetView.getPaddingLeft() + targetView.getPaddingRight();
    ViewGroup.LayoutParams widthParams = targetView.getLayoutParams();
    int currentWidth = determiner.getDimension(targetView.getWidth(), widthParams != null ? widthParams.width : 0, horizontalPadding);
    int verticalPadding = targetView.getPaddingTop() + targetView.getPaddingBottom();
    ViewGroup.LayoutParams heightParams = targetView.getLayoutParams();
    int currentHeight = determiner.getDimension(targetView.getHeight(), heightParams != null ? heightParams.height : 0, verticalPadding);
    // Integer.MIN_VALUE counts as a ready size, and any other value at or below zero means not
    // ready. Example: a width of 0 queues the callback even when the height is 300.
    if (currentWidth <= 0 && currentWidth != Integer.MIN_VALUE || currentHeight <= 0 && currentHeight != Integer.MIN_VALUE) {
      // No usable size yet: wait for the next pre-draw pass.
      ArrayList<SizeReadyCallback> pendingCallbacks = determiner.pendingCallbacks;
      // The contains check keeps a request from being queued, and so notified, twice.
      if (!pendingCallbacks.contains(srr)) {
        pendingCallbacks.add(srr);
      }
      // Only one listener is registered per determiner. It is cleared in onLoadCleared or after
      // SizeReadyListener delivers the size.
      if (determiner.preDrawListener == null) {
        targetView.getViewTreeObserver().addOnPreDrawListener(determiner.preDrawListener = new SizeReadyListener(determiner));
      }
    } else {
      ((SingleRequest) srr).onSizeReady(currentWidth, currentHeight);
    }
  }

  @Override
  public final void onStart() {
    Animatable object = animatable;
    if (object != null) {
      object.start();
    }
  }

  @Override
  public final void onStop() {
    Animatable object = animatable;
    if (object != null) {
      object.stop();
    }
  }

  @Override
  public final void onLoadCleared(Drawable drawable) {
    // Detaches the pending pre-draw listener and drops queued callbacks, so a cleared load never
    // receives a later size.
    SizeDeterminer determiner = sizeDeterminer;
    ViewTreeObserver viewTreeObserver = determiner.view.getViewTreeObserver();
    if (viewTreeObserver.isAlive()) {
      // removeOnPreDrawListener throws on a dead ViewTreeObserver, hence the isAlive check.
      viewTreeObserver.removeOnPreDrawListener(determiner.preDrawListener);
    }
    determiner.preDrawListener = null;
    determiner.pendingCallbacks.clear();
    Animatable object = animatable;
    if (object != null) {
      object.stop();
    }
    // Passing null resets animatable to null; the given drawable then replaces the emptied image.
    setResource(null);
    ((ImageView) view).setImageDrawable(drawable);
  }

  @Override
  public final void onLoadStarted(Drawable drawable) {
    setResource(null);
    ((ImageView) view).setImageDrawable(drawable);
  }

  @Override
  public final void onLoadFailed(Drawable drawable) {
    setResource(null);
    ((ImageView) view).setImageDrawable(drawable);
  }

  @Override
  public final void onResourceReady(Object obj) {
    setResource(obj);
  }

  @Override
  public final void setRequest(Request request) {
    // Stores the request under a fixed resource-id tag so getRequest can read it back from the
    // view.
    this.view.setTag(0x7f0a02d4, request);
  }

  @Override
  public final Request getRequest() {
    Object object = this.view.getTag(0x7f0a02d4);
    // Any non-Request object under that tag means the id was reused elsewhere, and this is
    // rejected.
    if (object != null && !(object instanceof Request)) {
      throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }
    return object != null ? (Request)object : null;
  }

  public final void setResource(Object obj) {
    KindedImageViewTarget target = (KindedImageViewTarget) this;
    // Kind 0 holds a Bitmap; every other kind holds a Drawable.
    switch (target.kind) {
      case 0:
        ((ImageView) target.view).setImageBitmap((Bitmap) obj);
        break;
      default:
        ((ImageView) target.view).setImageDrawable((Drawable) obj);
        break;
    }
    // An Animatable resource starts at once. Any other resource clears the old reference, so
    // onStart and onStop no longer touch it.
    if (obj instanceof Animatable) {
      animatable = (Animatable)obj;
      ((Animatable)obj).start();
    } else {
      animatable = (Animatable)null;
    }
  }

  @Override
  public final String toString() {
    return describe();
  }

  public final String describe() {
    return "Target for: " + this.view;
  }
}
