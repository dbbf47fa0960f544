/*
 * Creates a ten-slot TogglePalettes once, at class initialization, and exposes it as frameColors.
 * Most slots take Compose colour literals, while the ninth reuses ColorDefaults.DEFAULT.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

import app.numeric.ColorDefaults;
import app.palette2.TogglePalettes;

public abstract class FrameColorSet {
    public static final TogglePalettes frameColors;

    static {
        long toggleDefaultBg = ColorKt.Color(4294111475L);
        long toggleColor3 = ColorKt.Color(4282263647L);

        // Declaration order differs from argument order. toggleActiveBg fills the second slot and
        // toggleColor3 the third, so edit by position in the call below. toggleDefaultBg and
        // toggleActiveBg share one literal but stay separate.
        long toggleActiveBg = ColorKt.Color(4294111475L);
        long toggleActiveSwitcher = ColorKt.Color(4294967295L);
        long toggleColor5 = ColorKt.Color(4279623025L);
        long toggleColor6 = ColorKt.Color(4294967295L);
        long toggleColor7 = ColorKt.Color(4285754000L);
        long toggleColor8 = ColorKt.Color(4290887120L);
        long toggleColor9 = ColorDefaults.DEFAULT;
        long toggleColor10 = ColorKt.Color(4294967295L);

        frameColors = new TogglePalettes(
                toggleDefaultBg,
                toggleActiveBg,
                toggleColor3,
                toggleActiveSwitcher,
                toggleColor5,
                toggleColor6,
                toggleColor7,
                toggleColor8,
                toggleColor9,
                toggleColor10
        );
    }
}
