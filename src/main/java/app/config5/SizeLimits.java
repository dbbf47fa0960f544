/*
 * Holds one shared inclusive integer range, eight through sixty-four, as a Kotlin IntRange.
 */
package app.config5;

import kotlin.ranges.IntRange;

public abstract class SizeLimits {

    public static final IntRange sizeRange = new IntRange(8, 64);

}
