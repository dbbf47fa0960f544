/*
 * Supplies one shared empty-view config; equals treats any two instances as equal and hashCode
 * returns a constant, so a stray copy still matches the singleton in maps and sets.
 */
package app.casino.lobby;

import app.viewconfig.ViewConfig;

/** Singleton view config for an empty view. */
public final class EmptyViewConfig extends ViewConfig {
    public static final EmptyViewConfig instance = new EmptyViewConfig();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyViewConfig)) return false;
        EmptyViewConfig that = (EmptyViewConfig) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 299764233;
    }

    @Override
    public final String toString() {
        return "EmptyViewConfig";
    }
}
