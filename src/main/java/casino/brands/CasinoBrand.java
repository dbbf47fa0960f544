/*
 * Singleton brand constant that overrides the ImageUtils cursor-key and label getters with fixed
 * strings, cursor key casino among them; any two instances are equal, share one hard-coded hash
 * and print as Casino.
 */
package casino.brands;

import app.util.ImageUtils;

public final class CasinoBrand extends ImageUtils {
    public static final CasinoBrand INSTANCE = new CasinoBrand();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CasinoBrand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1769536982;
    }

    @Override
    public final String getCursorKey() {
        return "casino";
    }

    @Override
    public final String getLabel() {
        return "ballyCasino";
    }

    @Override
    public final String toString() {
        return "Casino";
    }
}
