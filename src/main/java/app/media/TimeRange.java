/*
 * Holds start, end and duration values along with a TimedValueQueue made for each instance.
 * DEFAULT sets all three values to Long.MIN_VALUE + 1.
 */
package app.media;

import androidx.media3.common.util.TimedValueQueue;

public final class TimeRange {
    public static final TimeRange DEFAULT = new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final TimedValueQueue clock;
    public final long durationUs;
    public final long endUs;
    public final long startUs;

    public TimeRange(long startUs, long endUs, long durationUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        // Each instance gets its own queue, so every user of DEFAULT shares the queue that DEFAULT
        // holds.
        this.clock = new TimedValueQueue();
    }
}
