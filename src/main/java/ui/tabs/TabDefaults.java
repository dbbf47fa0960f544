/*
 * Holds the minimum tab padding, set to 16 at class initialization.
 */
package ui.tabs;

public abstract class TabDefaults {
    public static final float minimumPadding;

    static {
        minimumPadding = 16;
    }
}
