package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

import app.palette2.ColorOpacity;
import app.palette2.CreativeTabPalette;
import app.palette2.PrimaryTabPalette;
import app.palette2.SecondaryTabPalette;
import app.palette2.SpecialisedTabPalette;
import app.palette2.TabPalettes;

/**
 * Holds the tab palettes as one constant, built once when the class is first initialised. It is
 * abstract so it is not instantiated directly.
 */
public abstract class ThemeColors {
    public static final TabPalettes themeColors;

    static {
        // Each colour has its own local even where values repeat. That way one constructor slot
        // can change without affecting another slot that shares its value.
        long primTabColor1 = b_2.d(4294967295L);
        long primTabColor2 = b_2.d(4290887120L);
        long primTabColor3 = b_2.d(4280289331L);
        long primTabColor4 = b_2.d(4280289331L);

        long primTabColor5 = b_2.d(4294967295L);
        long primTabColor6 = b_2.d(4290887120L);
        long primTabColor7 = b_2.d(4285754000L);
        long primTabColor8 = b_2.d(4294506745L);

        long primTabColor9 = b_2.d(4290887120L);
        long primTabColor10 = b_2.d(4285754000L);
        long primTabColor11 = b_2.d(4294111475L);

        long primTabColor12 = b_2.d(4290887120L);
        long primTabColor13 = b_2.d(4285754000L);
        long primTabColor14 = b_2.d(4294967295L);

        long primTabColor15 = b_2.d(4290887120L);
        long primTabColor16 = b_2.d(4290887120L);

        long creativeTabColor1 = b_2.d(4293656576L);
        long creativeTabColor2 = b_2.d(4294967295L);
        long creativeTabColor3 = b_2.d(4294958043L);

        long creativeTabColor4 = b_2.d(4293656576L);
        long creativeTabColor5 = b_2.d(4294958043L);
        long creativeTabColor6 = b_2.d(4294914353L);

        long creativeTabColor7 = b_2.d(4294967295L);
        long creativeTabColor8 = b_2.d(4293656576L);
        long creativeTabColor9 = b_2.d(4294967295L);

        long creativeTabColor10 = b_2.d(4293656576L);
        long creativeTabColor11 = b_2.d(4294942880L);

        long secTabColor1 = b_2.d(4280289331L);
        long secTabColor2 = b_2.d(4294967295L);
        // The float is paired with the colour. This one and secTabOpacity2 use 1.0f, while both
        // specialised pairs use 0.4f.
        ColorOpacity secTabOpacity1 = new ColorOpacity(
                b_2.d(4294111475L),
                1.0f
        );
        long secTabColor3 = b_2.d(4285754000L);
        long secTabColor4 = b_2.d(4281209411L);

        long secTabColor5 = b_2.d(4294967295L);
        long secTabColor6 = b_2.d(4280289331L);
        long secTabColor7 = b_2.d(4294967295L);
        ColorOpacity secTabOpacity2 = new ColorOpacity(
                b_2.d(4294111475L),
                1.0f
        );
        long secTabColor8 = b_2.d(4285754000L);

        long specTabColor1 = b_2.d(4294967295L);
        long specTabColor2 = b_2.d(4280289331L);
        long specTabColor3 = b_2.d(4294967295L);
        long specTabColor4 = b_2.d(4290756555L);

        long specTabColor5 = b_2.d(4294967295L);
        long specTabColor6 = b_2.d(4294967295L);
        long specTabColor7 = b_2.d(4290756555L);
        long specTabColor8 = b_2.d(4294967295L);

        long specTabColor9 = b_2.d(4294967295L);
        long specTabColor10 = b_2.d(4290756555L);
        long specTabColor11 = b_2.d(4294967295L);

        long specTabColor12 = b_2.d(4294967295L);
        long specTabColor13 = b_2.d(4280289331L);
        ColorOpacity specTabOpacity1 = new ColorOpacity(
                b_2.d(4294967295L),
                0.4f
        );

        ColorOpacity specTabOpacity2 = new ColorOpacity(
                b_2.d(4294967295L),
                0.4f
        );

        // All sixteen arguments are plain longs, so they are matched only by position. Swapping
        // two locals still compiles and silently moves a colour to another slot, so keep the
        // numbered order.
        PrimaryTabPalette primTabPalette = new PrimaryTabPalette(
                primTabColor1,
                primTabColor2,
                primTabColor3,
                primTabColor4,
                primTabColor5,
                primTabColor6,
                primTabColor7,
                primTabColor8,
                primTabColor9,
                primTabColor10,
                primTabColor11,
                primTabColor12,
                primTabColor13,
                primTabColor14,
                primTabColor15,
                primTabColor16
        );

        CreativeTabPalette creativeTabPalette = new CreativeTabPalette(
                creativeTabColor1,
                creativeTabColor2,
                creativeTabColor3,
                creativeTabColor4,
                creativeTabColor5,
                creativeTabColor6,
                creativeTabColor7,
                creativeTabColor8,
                creativeTabColor9,
                creativeTabColor10,
                creativeTabColor11
        );

        // Positions three and nine are ColorOpacity objects, and only those are type checked. The
        // eight longs around them can be reordered without a compile error.
        SecondaryTabPalette secTabPalette = PaletteFactories.secondaryTabPalette(

                secTabColor1,
                secTabColor2,
                secTabOpacity1,
                secTabColor3,
                secTabColor4,

                secTabColor5,
                secTabColor6,
                secTabColor7,
                secTabOpacity2,
                secTabColor8
        );

        // The thirteen longs come first, and the two ColorOpacity values come last.
        SpecialisedTabPalette specTabPalette = PaletteFactories.specialisedTabPalette(
                specTabColor1,
                specTabColor2,
                specTabColor3,
                specTabColor4,
                specTabColor5,
                specTabColor6,
                specTabColor7,
                specTabColor8,
                specTabColor9,
                specTabColor10,
                specTabColor11,
                specTabColor12,
                specTabColor13,
                specTabOpacity1,
                specTabOpacity2
        );

        // The palettes are passed as primary, creative, secondary, specialised. The four types
        // differ, so swapping any two fails to compile.
        themeColors = new TabPalettes(
                primTabPalette,
                creativeTabPalette,
                secTabPalette,
                specTabPalette
        );
    }

    /** The colour lines above call ColorKt.Color(long) by its minified name b_2.d; this points it at the real one. */
    private static final class b_2 {
        static long d(long argb) {
            return ColorKt.Color(argb);
        }
    }
}
