/*
 * Holds a drawable and whether it was sampled. Two results are equal only when both the drawable
 * and the flag match.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableResult(
    drawable: BitmapDrawable,
    val isSampled: Boolean
) {
    /**
     * Exposed as the wider Drawable type, although the constructor accepts only a BitmapDrawable.
     */
    val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {

        return (this === other) || other is DrawableResult
                && this.drawable == other.drawable
                && this.isSampled == other.isSampled
    }

    override fun hashCode(): Int {
        return 31 * this.drawable.hashCode() + this.isSampled.hashCode()
    }
}
