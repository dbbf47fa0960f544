/*
 * Stateless singleton visibility value for the hidden case: equal to any instance of its type,
 * with one fixed hash.
 */
package app.eventscreen;

public final class HiddenState extends ScreenVisibility {
    public static final HiddenState INSTANCE = new HiddenState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HiddenState);
    }

    public int hashCode() {
        return 47038428;
    }

    public String toString() {
        return "Hidden";
    }
}
