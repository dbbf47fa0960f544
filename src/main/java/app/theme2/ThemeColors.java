/*
 * Assembles the static themeColors TabPalettes once, at class initialization, from four tab
 * palettes. The primary and creative palettes are built by constructors, and the secondary and
 * specialised ones by PaletteFactories methods. Every colour is a packed ARGB long from
 * ColorKt.Color, and a few are paired with a float in ColorOpacity. Locals are grouped by palette
 * and passed by position, so a value's slot is set by its place in the call rather than by its
 * name.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

import app.palette2.ColorOpacity;
import app.palette2.CreativeTabPalette;
import app.palette2.PrimaryTabPalette;
import app.palette2.SecondaryTabPalette;
import app.palette2.SpecialisedTabPalette;
import app.palette2.TabPalettes;

public abstract class ThemeColors {
    public static final TabPalettes themeColors;

    static {
        // Sixteen primary-tab colours. primTabColor2, 6, 9, 12, 15 and 16 share one literal but
        // are kept as separate locals, so any of them can change alone.
        long primTabColor1 = ColorKt.Color(4294967295L);
        long primTabColor2 = ColorKt.Color(4290887120L);
        long primTabColor3 = ColorKt.Color(4280289331L);
        long primTabColor4 = ColorKt.Color(4280289331L);

        long primTabColor5 = ColorKt.Color(4294967295L);
        long primTabColor6 = ColorKt.Color(4290887120L);
        long primTabColor7 = ColorKt.Color(4285754000L);
        long primTabColor8 = ColorKt.Color(4294506745L);

        long primTabColor9 = ColorKt.Color(4290887120L);
        long primTabColor10 = ColorKt.Color(4285754000L);
        long primTabColor11 = ColorKt.Color(4294111475L);

        long primTabColor12 = ColorKt.Color(4290887120L);
        long primTabColor13 = ColorKt.Color(4285754000L);
        long primTabColor14 = ColorKt.Color(4294967295L);

        long primTabColor15 = ColorKt.Color(4290887120L);
        long primTabColor16 = ColorKt.Color(4290887120L);

        // Eleven creative-tab colours feed CreativeTabPalette in numbered order. Several repeat
        // the literal used for primary and casino accents elsewhere.
        long creativeTabColor1 = ColorKt.Color(4293656576L);
        long creativeTabColor2 = ColorKt.Color(4294967295L);
        long creativeTabColor3 = ColorKt.Color(4294958043L);

        long creativeTabColor4 = ColorKt.Color(4293656576L);
        long creativeTabColor5 = ColorKt.Color(4294958043L);
        long creativeTabColor6 = ColorKt.Color(4294914353L);

        long creativeTabColor7 = ColorKt.Color(4294967295L);
        long creativeTabColor8 = ColorKt.Color(4293656576L);
        long creativeTabColor9 = ColorKt.Color(4294967295L);

        long creativeTabColor10 = ColorKt.Color(4293656576L);
        long creativeTabColor11 = ColorKt.Color(4294942880L);

        long secTabColor1 = ColorKt.Color(4280289331L);
        long secTabColor2 = ColorKt.Color(4294967295L);
        // Both secondary-tab pairs use the same literal with the float 1.0f. They fill different
        // parameters, so either can diverge without affecting the other.
        ColorOpacity secTabOpacity1 = new ColorOpacity(
                ColorKt.Color(4294111475L),
                1.0f
        );
        long secTabColor3 = ColorKt.Color(4285754000L);
        long secTabColor4 = ColorKt.Color(4281209411L);

        long secTabColor5 = ColorKt.Color(4294967295L);
        long secTabColor6 = ColorKt.Color(4280289331L);
        long secTabColor7 = ColorKt.Color(4294967295L);
        ColorOpacity secTabOpacity2 = new ColorOpacity(
                ColorKt.Color(4294111475L),
                1.0f
        );
        long secTabColor8 = ColorKt.Color(4285754000L);

        long specTabColor1 = ColorKt.Color(4294967295L);
        long specTabColor2 = ColorKt.Color(4280289331L);
        long specTabColor3 = ColorKt.Color(4294967295L);
        long specTabColor4 = ColorKt.Color(4290756555L);

        long specTabColor5 = ColorKt.Color(4294967295L);
        long specTabColor6 = ColorKt.Color(4294967295L);
        long specTabColor7 = ColorKt.Color(4290756555L);
        long specTabColor8 = ColorKt.Color(4294967295L);

        long specTabColor9 = ColorKt.Color(4294967295L);
        long specTabColor10 = ColorKt.Color(4290756555L);
        long specTabColor11 = ColorKt.Color(4294967295L);

        long specTabColor12 = ColorKt.Color(4294967295L);
        long specTabColor13 = ColorKt.Color(4280289331L);
        // The two specialised-tab pairs are identical, each with the float 0.4f, and are passed
        // last, after the thirteen colours.
        ColorOpacity specTabOpacity1 = new ColorOpacity(
                ColorKt.Color(4294967295L),
                0.4f
        );

        ColorOpacity specTabOpacity2 = new ColorOpacity(
                ColorKt.Color(4294967295L),
                0.4f
        );

        // Sixteen positional long arguments in numbered order. Because they share one type, a
        // misplaced argument compiles and simply shows the wrong colour.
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

        // Ten arguments in two runs of five. The pair sits third in the first run (colour, colour,
        // pair, colour, colour) but fourth in the second (colour, colour, colour, pair, colour),
        // so keep that shape when reordering.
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

        // Fifteen arguments: specTabColor1 through specTabColor13, then both pairs.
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

        // Combines the primary, creative, secondary and specialised palettes in that order. This
        // is the only write to themeColors.
        themeColors = new TabPalettes(
                primTabPalette,
                creativeTabPalette,
                secTabPalette,
                specTabPalette
        );
    }
}
