/*
 * Singleton brand constant with cursor key ontario and fixed label and display strings from its
 * ImageUtils overrides; any two instances compare equal, hash to one constant and print as
 * Ontario.
 */
package casino.brands;

import app.util.ImageUtils;

public final class OntarioBrand extends ImageUtils {
    public static final OntarioBrand INSTANCE = new OntarioBrand();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OntarioBrand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1454049099;
    }

    @Override
    public final String getCursorKey() {
        return "ontario";
    }

    @Override
    public final String getLabel() {
        return "ballybetcanada";
    }

    @Override
    public final String toString() {
        return "Ontario";
    }
}
