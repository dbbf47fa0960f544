/*
 * Stateless singleton visibility value for the visible case. Unlike HiddenState, it is declared to
 * implement VisibilityMarker, and it is equal to any instance of its type.
 */
package app.eventscreen;

import app.visibility.VisibilityMarker;

public final class VisibleState extends ScreenVisibility implements VisibilityMarker {
    public static final VisibleState INSTANCE = new VisibleState();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof VisibleState);
    }

    public int hashCode() {
        return 1012339840;
    }

    public String toString() {
        return "Visible";
    }
}
