/*
 * Singleton regional brand constant whose ImageUtils cursor-key and label overrides return fixed
 * strings, alongside a fixed display string; every instance equals every other and all share one
 * constant hash code.
 */
package casino.brands;

import app.util.ImageUtils;

public final class MonopolyCanadaBrand extends ImageUtils {
    public static final MonopolyCanadaBrand INSTANCE = new MonopolyCanadaBrand();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MonopolyCanadaBrand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -961365170;
    }

    @Override
    public final String getCursorKey() {
        return "monopolyca";
    }

    @Override
    public final String getLabel() {
        return "monopolycanada";
    }

    @Override
    public final String toString() {
        return "MonopolyCa";
    }
}
