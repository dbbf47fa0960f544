/*
 * Singleton brand constant returning fixed strings from its ImageUtils cursor-key and label
 * overrides, with cursor key eagle; equality holds between any two instances, the hash is one
 * constant, and toString gives Eagle.
 */
package casino.brands;

import app.util.ImageUtils;

public final class EagleBrand extends ImageUtils {
    public static final EagleBrand INSTANCE = new EagleBrand();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EagleBrand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1603650557;
    }

    @Override
    public final String getCursorKey() {
        return "eagle";
    }

    @Override
    public final String getLabel() {
        return "ballybetus";
    }

    @Override
    public final String toString() {
        return "Eagle";
    }
}
