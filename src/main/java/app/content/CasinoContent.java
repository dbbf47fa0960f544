/*
 * Singleton content type for casino content, keyed by "casino" and shown as "Casino".
 */
package app.content;

public final class CasinoContent extends ContentType {
    public static final CasinoContent INSTANCE = new CasinoContent();

    @Override
    public final String getKey() {
        return "casino";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CasinoContent)) return false;
        // Any CasinoContent equals any other, which keeps the constant hashCode consistent with
        // equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2097629416;
    }

    @Override
    public final String toString() {
        return "Casino";
    }
}
