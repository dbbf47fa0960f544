/*
 * Singleton brand constant returning cursor key sports plus a fixed label from its ImageUtils
 * overrides; all instances are equal, share one hard-coded hash code, and toString gives Sports.
 */
package casino.brands;

import app.util.ImageUtils;

public final class SportsBrand extends ImageUtils {
    public static final SportsBrand INSTANCE = new SportsBrand();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SportsBrand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2053621408;
    }

    @Override
    public final String getCursorKey() {
        return "sports";
    }

    @Override
    public final String getLabel() {
        return "ballyBet";
    }

    @Override
    public final String toString() {
        return "Sports";
    }
}
