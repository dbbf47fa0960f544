/*
 * Holds five color values as long constants, each the result of S_2.n for one hex string. Static
 * blocks and field initializers run top to bottom, so the three calls whose results are not kept
 * still run during class initialization.
 */
package app.theme;

import app.numeric.ColorDefaults;

import com.launchdarkly.sdk.android.S_2;

import ui.ColorCompanion;

public abstract class BrandColors {

    /* Forces ColorDefaults to initialize first. */
    static {
        ColorCompanion companion = ColorDefaults.Companion;
    }

    public static final long DeepPurple = S_2.n("#200833");
    public static final long Mauve = S_2.n("#736A90");
    public static final long Lavender = S_2.n("#C1BDD0");

    /* Evaluated but not kept. */
    static {
        S_2.n("#D9D7E2");
    }

    public static final long ErrorRed = S_2.n("#EC0000");
    public static final long White = S_2.n("#FFFFFF");

    /* Evaluated but not kept. */
    static {
        S_2.n("#F2F0F3");
        S_2.n("#C1BDD0");
    }
}
