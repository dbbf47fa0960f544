/*
 * Holds three single-entry int arrays of attribute resource ids; the first two hold the same id.
 */
package app.ui;

/**
 * Attribute resource id arrays.
 */
public abstract class ResourceIds {
    public static final int[] defaultAttrs = {16842755};

    public static final int[] secondaryAttrs = {16842755};
    public static final int[] tintAttrs = {2130968971};
}
