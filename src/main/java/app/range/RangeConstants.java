/*
 * Holds one IntRange whose ends are both inclusive, so it spans 2 to 50, which is 49 values.
 */
package app.range;

import kotlin.ranges.IntRange;

public abstract class RangeConstants {
    public static final IntRange range = new IntRange(2, 50);
}
