/*
 * Computes a Kotlin Duration of nine minutes once, at class load, and keeps it in its packed long
 * form in defaultDuration.
 */
package app.time;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Shared duration constants. */
public abstract class TimeConstants {
    public static final long defaultDuration;

    static {
        Duration.Companion companion = Duration.Companion;
        long nineMinutes = DurationKt.toDuration(9, DurationUnit.MINUTES);
        defaultDuration = nineMinutes;
    }
}
