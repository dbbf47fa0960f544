/*
 * Holds six palette colors as long constants from S_2.n. They are set in textual order after
 * ColorDefaults is initialized. Plum and Indigo are built from the same string.
 */
package app.theme;

import app.numeric.ColorDefaults;

import com.launchdarkly.sdk.android.S_2;

import ui.ColorCompanion;

/**
 * Brand palette values.
 */
public abstract class PurplePalette {

    /* Forces ColorDefaults to initialize first. */
    static {
        ColorCompanion companion = ColorDefaults.Companion;
    }

    public static final long White = S_2.n("#FFFFFF");
    public static final long Lavender = S_2.n("#C1BDD0");
    public static final long Plum = S_2.n("#5D5089");
    public static final long Indigo = S_2.n("#5D5089");
    public static final long Mauve = S_2.n("#736A90");

    /* Evaluated but not kept. */
    static {
        S_2.n("#3E285F");
    }

    public static final long DeepPurple = S_2.n("#200833");
}
