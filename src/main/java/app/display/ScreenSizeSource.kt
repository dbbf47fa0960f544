/*
 * Derives a square size from the device's display metrics and exposes it as a SizeResolver;
 * equality is tied to the Context, so resolvers over equal contexts compare equal.
 */
package app.display

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that returns the larger screen dimension as both width and height.
 */
internal class ScreenSizeSource(
    private val context: Context,
) : SizeResolver {

    override suspend fun resolveSize(): Size2 {
        val displayMetrics = context.resources.displayMetrics
        // The larger side is used for both axes; a 1080x2400 display yields 2400 by 2400, whatever
        // the orientation.
        val screenSize = max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val screenSize2 = PixelSize(screenSize)
        return Size2(screenSize2, screenSize2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeSource && context == other.context
    }

    /**
     * Matches equals, which compares only the Context.
     */
    override fun hashCode(): Int = context.hashCode()
}
