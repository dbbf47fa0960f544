/*
 * Supplies one stateless ViewConfig instance; because it has no fields, equals treats every
 * instance of the class as equal and hashCode returns one fixed constant, which keeps the two
 * methods consistent.
 */
package app.casino.lobby;

import app.viewconfig.ViewConfig;

/** Singleton view config for quick links. */
public final class QuickLinksViewConfig extends ViewConfig {
    public static final QuickLinksViewConfig instance = new QuickLinksViewConfig();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuickLinksViewConfig)) return false;
        QuickLinksViewConfig that = (QuickLinksViewConfig) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1274423362;
    }

    @Override
    public final String toString() {
        return "QuickLinksViewConfig";
    }
}
