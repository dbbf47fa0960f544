package app.theme;

import app.numeric.ColorDefaults;

import com.launchdarkly.sdk.android.S_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.ColorCompanion;

/**
 * Purple color values and a light gradient.
 */
public abstract class PurpleColors {

    /* Forces ColorDefaults to initialize first. */
    static {
        ColorCompanion companion = ColorDefaults.Companion;
    }

    public static final long DarkPurple = S_2.n("#200833");
    public static final long MidPurple = S_2.n("#736A90");

    /* Evaluated but not kept. */
    static {
        // The result is discarded, but the call still runs during class init. A failure here stops
        // PurpleColors from loading.
        S_2.n("#C1BDD0");
    }

    public static final long ExtraLightPurple = S_2.n("#D9D7E2");

    /* —— Gradient —— */
    public static final List<ColorDefaults> GradientColors = CollectionsKt.listOf(new ColorDefaults(S_2.n("#FFFFFF")), new ColorDefaults(S_2.n("#F0F0F0")));
}
