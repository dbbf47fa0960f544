/*
 * Supplies one shared, stateless LobbyViewConfig; equals accepts any instance of this class and
 * hashCode returns a constant, so equal objects always hash alike, as the equals contract
 * requires.
 */
package app.casino.lobby;

/** Singleton view config for the free-to-play error view. */
public final class FreeToPlayErrorView extends LobbyViewConfig {
    public static final FreeToPlayErrorView instance = new FreeToPlayErrorView();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FreeToPlayErrorView)) return false;
        FreeToPlayErrorView that = (FreeToPlayErrorView) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 14803271;
    }

    @Override
    public final String toString() {
        return "FreeToPlayErrorView";
    }
}
