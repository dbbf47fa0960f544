/*
 * ImageViewTarget with a fixed kind: kind 0 shows resources as bitmaps, and every other kind shows
 * them as drawables.
 */
package app.target;

import android.widget.ImageView;

public final class KindedImageViewTarget extends ImageViewTarget {
  public KindedImageViewTarget(ImageView imageView, int kind) {
    super(imageView);
    this.kind = kind;
  }


  public final int kind;
}
