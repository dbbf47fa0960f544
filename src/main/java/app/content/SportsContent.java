/*
 * Singleton content type for sports content, keyed by "sports" and displayed as "Sports".
 */
package app.content;

public final class SportsContent extends ContentType {
    public static final SportsContent INSTANCE = new SportsContent();

    @Override
    public final String getKey() {
        return "sports";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SportsContent)) return false;
        // All SportsContent instances compare equal, which is why hashCode can return one fixed
        // value.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1625820510;
    }

    @Override
    public final String toString() {
        return "Sports";
    }
}
