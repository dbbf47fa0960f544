package app.theme;

import app.numeric.ColorDefaults;

import com.launchdarkly.sdk.android.S_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.ColorCompanion;

/**
 * White and translucent white color values.
 */
public abstract class WhiteOverlayColors {

    /* Forces ColorDefaults to initialize first. */
    static {
        ColorCompanion companion = ColorDefaults.Companion;
    }

    /* —— Base White Tones —— */
    public static final long White = S_2.n("#FFFFFF");
    /**
     * WhiteSoft and WhiteFaint start from the same string as White and differ only in the
     * withAlpha factor: 0.6f versus 0.2f.
     */
    public static final long WhiteSoft = ColorDefaults.withAlpha(S_2.n("#FFFFFF"), 0.6f);
    public static final long WhiteFaint = ColorDefaults.withAlpha(S_2.n("#FFFFFF"), 0.2f);

    /* Evaluated but not kept. */
    static {
        // Same expression as WhiteFaint. It still runs during init.
        ColorDefaults.withAlpha(S_2.n("#FFFFFF"), 0.2f);
    }

    /* —— Overlay gradient —— */
    public static final List<ColorDefaults> OverlayGradient = CollectionsKt.listOf(new ColorDefaults(ColorDefaults.withAlpha(S_2.n("#BFBFCB"), 0.32f)), new ColorDefaults(ColorDefaults.withAlpha(S_2.n("#1B052B"), 0.32f)));
}
