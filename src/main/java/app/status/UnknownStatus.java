/*
 * Singleton PayloadResult for an unknown status; all instances compare equal, share one fixed hash
 * code and print as Unknown.
 */
package app.status;

public final class UnknownStatus extends PayloadResult {
    public static final UnknownStatus INSTANCE = new UnknownStatus();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnknownStatus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 591152267;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
