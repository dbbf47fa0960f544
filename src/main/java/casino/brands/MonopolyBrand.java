/*
 * Singleton brand constant whose ImageUtils overrides return a fixed cursor key, label and display
 * string; any two instances compare equal and hashing always returns the same hard-coded value.
 */
package casino.brands;

import app.util.ImageUtils;

public final class MonopolyBrand extends ImageUtils {
    public static final MonopolyBrand INSTANCE = new MonopolyBrand();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MonopolyBrand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -631167280;
    }

    @Override
    public final String getCursorKey() {
        return "monopoly";
    }

    @Override
    public final String getLabel() {
        return "monopolycasinous";
    }

    @Override
    public final String toString() {
        return "Monopoly";
    }
}
