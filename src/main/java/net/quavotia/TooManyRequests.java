/*
 * NetworkError that carries a delay, stored as the raw long form of a Kotlin Duration. Equality
 * and hashing use that long directly, and toString formats it through Duration's formatter instead
 * of printing the number.
 */
package net.quavotia;

import kotlin.time.Duration;

public final class TooManyRequests extends NetworkError {
    public final long delay;

    public TooManyRequests(long delay) {
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TooManyRequests)) return false;
        TooManyRequests other = (TooManyRequests) obj;
        if (delay != other.delay) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(delay);
    }

    @Override
    public final String toString() {
        // toString_impl treats the long as a packed Duration value, so the text is a formatted
        // duration, not the raw number.
        return "TooManyRequests(delay=" + Duration.toString_impl(delay) + ")";
    }
}
