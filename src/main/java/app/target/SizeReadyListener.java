/*
 * Pre-draw listener that completes size requests queued on a SizeDeterminer once the view has a
 * usable size. Each pass recomputes width and height the same way ImageViewTarget.getSize does.
 * When both are ready, it notifies each queued callback, unregisters itself and empties the queue;
 * otherwise it waits for the next pass.
 */
package app.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.fullstory.FS;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SizeReadyListener implements ViewTreeObserver.OnPreDrawListener {
  /**
   * Held weakly, so the listener registered on the view tree does not keep the determiner alive;
   * once it is collected, each pass does nothing.
   */
  public final WeakReference<SizeDeterminer> ownerRef;

  public SizeReadyListener(SizeDeterminer sizeDeterminer) {
    this.ownerRef = new WeakReference<>(sizeDeterminer);
  }


  @Override
  public final boolean onPreDraw() {
    if (Log.isLoggable("ViewTarget", 2)) {
      FS.log_v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
    }
    SizeDeterminer sizeDeterminer = ownerRef.get();
    if (sizeDeterminer != null) {
      ArrayList<SizeReadyCallback> pendingCallbacks = sizeDeterminer.pendingCallbacks;
      if (!pendingCallbacks.isEmpty()) {
        View view = sizeDeterminer.view;
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
        int currentWidth = sizeDeterminer.getDimension(view.getWidth(), widthParams != null ? widthParams.width : 0, horizontalPadding);
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams heightParams = view.getLayoutParams();
        int currentHeight = sizeDeterminer.getDimension(view.getHeight(), heightParams != null ? heightParams.height : 0, verticalPadding);
        // Both dimensions must be ready. Example: width 180 with height 0 leaves everything queued
        // until a later pass.
        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
          // The loop runs over a copy, so a callback that changes the queue during onSizeReady
          // does not disturb it.
          for (SizeReadyCallback cb : new ArrayList<>(pendingCallbacks)) {
            ((SingleRequest)cb).onSizeReady(currentWidth, currentHeight);
          }
          ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
          if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
          }
          sizeDeterminer.preDrawListener = null;
          pendingCallbacks.clear();
        }
      }
    }
    // Returning true lets the current draw go ahead whether or not the size was delivered.
    return true;
  }
}
