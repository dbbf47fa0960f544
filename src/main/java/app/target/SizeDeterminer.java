/*
 * Works out a view's usable width or height for an image request and holds the callbacks waiting
 * for it. getDimension prefers the layout parameter, then the measured size, each minus padding.
 * For a laid-out WRAP_CONTENT view it falls back to the screen's longer side, which is cached in a
 * static field.
 */
package app.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Preconditions;
import com.fullstory.FS;

import java.util.ArrayList;

public final class SizeDeterminer {
  /**
   * Shared by all instances and computed once, so later calls reuse it even if the display
   * changes.
   */
  public static Integer screenSize;
  public final View view;
  public SizeReadyListener preDrawListener;
  /**
   * ImageViewTarget.getSize fills this list, and SizeReadyListener empties it once a size is
   * ready.
   */
  public final ArrayList<SizeReadyCallback> pendingCallbacks = new ArrayList<>();

  public SizeDeterminer(View view) {
    this.view = view;
  }

  /**
   * Examples: param 200 with padding 20 gives 180. Param 0, viewSize 100, padding 20 gives 80.
   * Failing both, a view that is laid out and has param -2 (WRAP_CONTENT) gets the screen size.
   * Anything else gets 0, meaning not ready.
   */
  public final int getDimension(int viewSize, int param, int padding) {
    int adjustedParam = param - padding;
    if (adjustedParam > 0) {
      return adjustedParam;
    } else {
      int adjustedViewSize = viewSize - padding;
      if (adjustedViewSize > 0) {
        return adjustedViewSize;
      } else if (!this.view.isLayoutRequested() && param == -2) {
        if (Log.isLoggable("ViewTarget", 4)) {
          FS.log_i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }

        Context context = this.view.getContext();
        if (screenSize == null) {
          Object systemService = context.getSystemService("window");
          Preconditions.checkNotNull(systemService, "Argument must not be null");
          Display display = ((WindowManager)systemService).getDefaultDisplay();
          Point point = new Point();
          display.getSize(point);
          screenSize = Integer.valueOf(Math.max(point.x, point.y));
        }

        return screenSize.intValue();
      } else {
        return 0;
      }
    }
  }
}
