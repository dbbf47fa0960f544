/*
 * Creates one TagPalettes of casino, sports and general colour groups when the class is
 * initialized, and exposes it through the static appColors field alongside the two-entry
 * gradientStops list. Every colour is a packed ARGB long produced by Compose's ColorKt.Color and
 * held as a primitive long, and a few are paired with a float in ColorOpacity. The static block
 * fills locals, feeds them by position into CasinoPalettes, SportsFullColourPalettes and a
 * PaletteFactories call, then combines the three results. The class is abstract and has no
 * instances, so callers only read its static fields.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

import app.numeric.ColorDefaults;
import app.palette2.CasinoPalettes;
import app.palette2.ColorOpacity;
import app.palette2.GeneralPalettes;
import app.palette2.SportsFullColourPalettes;
import app.palette2.TagPalettes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AppColorSets {
    /**
     * Assigned exactly once, at the end of the static block, so it holds the combined palettes
     * once class initialization completes.
     */
    public static final TagPalettes appColors;
    /**
     * Java runs this field initializer before the static block below because it appears earlier in
     * the text. The block passes this list to CasinoPalettes, so moving the declaration below the
     * block would hand that constructor null. Both stops use the float 1.0F.
     */
    public static final List<ColorOpacity> gradientStops = CollectionsKt.listOf(
            new ColorOpacity(ColorKt.Color(4294956032L), 1.0F),
            new ColorOpacity(ColorKt.Color(4293312256L), 1.0F)
    );

    static {

        // Locals are numbered by their slot in the CasinoPalettes call below. Several slots share
        // the same literal, but each has its own local, so changing one slot leaves the others as
        // they are.
        long casinoColor1 = ColorKt.Color(4293656576L);
        long casinoColor2 = ColorKt.Color(4294967295L);
        long casinoColor3 = ColorKt.Color(4294967295L);
        long casinoColor4 = ColorKt.Color(4278242398L);

        long casinoColor5 = ColorKt.Color(4294967295L);
        long casinoColor6 = ColorKt.Color(4294967295L);
        // ColorOpacity pairs a colour with a float. The casino group uses 0.8f for three of its
        // pairs and 0.5f for the fourth.
        ColorOpacity casinoOpacity1 = new ColorOpacity(
                ColorKt.Color(4278239999L),
                0.8f
        );

        long casinoColor7 = ColorKt.Color(4294967295L);
        long casinoColor8 = ColorKt.Color(4294967295L);
        ColorOpacity casinoOpacity2 = new ColorOpacity(
                ColorKt.Color(4286185715L),
                0.8f
        );

        long casinoColor9 = ColorKt.Color(4294967295L);
        long casinoColor10 = ColorKt.Color(4294967295L);
        ColorOpacity casinoOpacity3 = new ColorOpacity(
                ColorKt.Color(4294634453L),
                0.8f
        );

        long casinoColor11 = ColorKt.Color(4294967295L);
        long casinoColor12 = ColorKt.Color(4294967295L);
        ColorOpacity casinoOpacity4 = new ColorOpacity(
                ColorKt.Color(4278190080L),
                0.5f
        );

        long casinoColor13 = ColorKt.Color(4294967295L);
        long casinoColor14 = ColorKt.Color(4294967295L);

        // casinoColor15 and casinoColor16 reuse a literal that also recurs in the sports and
        // general groups. Nothing links these copies, so changing that shade everywhere means
        // editing each occurrence.
        long casinoColor15 = ColorKt.Color(4280289331L);
        long casinoColor16 = ColorKt.Color(4280289331L);

        // The twenty-seven sports locals map one-to-one, in order, to the SportsFullColourPalettes
        // parameters. Every parameter is a long, so nothing checks that a value lands in the
        // intended slot.
        long sportsColor1 = ColorKt.Color(4291385343L);
        long sportsColor2 = ColorKt.Color(4280289331L);
        long sportsColor3 = ColorKt.Color(4280289331L);
        long sportsColor4 = ColorKt.Color(4283941631L);

        long sportsColor5 = ColorKt.Color(4280289331L);
        long sportsColor6 = ColorKt.Color(4280289331L);
        long sportsColor7 = ColorKt.Color(4294942019L);
        long sportsColor8 = ColorKt.Color(4280289331L);

        long sportsColor9 = ColorKt.Color(4280289331L);
        long sportsColor10 = ColorKt.Color(4294952704L);
        long sportsColor11 = ColorKt.Color(4280289331L);
        long sportsColor12 = ColorKt.Color(4280289331L);

        long sportsColor13 = ColorKt.Color(4293656576L);
        long sportsColor14 = ColorKt.Color(4294967295L);
        long sportsColor15 = ColorKt.Color(4294967295L);
        long sportsColor16 = ColorKt.Color(4279623025L);

        long sportsColor17 = ColorKt.Color(4294967295L);
        long sportsColor18 = ColorKt.Color(4294967295L);
        long sportsColor19 = ColorKt.Color(4290887120L);
        long sportsColor20 = ColorKt.Color(4280289331L);

        long sportsColor21 = ColorKt.Color(4280289331L);
        long sportsColor22 = ColorKt.Color(4279623025L);
        long sportsColor23 = ColorKt.Color(4294967295L);
        long sportsColor24 = ColorKt.Color(4294967295L);

        long sportsColor25 = ColorKt.Color(4290887120L);
        long sportsColor26 = ColorKt.Color(4280289331L);
        long sportsColor27 = ColorKt.Color(4280289331L);

        // The general group's only pair uses the float 0.0f and is passed to the factory ahead of
        // the six colours.
        ColorOpacity generalOpacity = new ColorOpacity(
                ColorKt.Color(4294967295L),
                0.0f
        );

        long generalColor1 = ColorKt.Color(4285754000L);
        long generalColor2 = ColorKt.Color(4285754000L);
        long generalColor3 = ColorKt.Color(4290887120L);
        long generalColor4 = ColorKt.Color(4280289331L);

        long generalColor5 = ColorKt.Color(4294967295L);
        long generalColor6 = ColorKt.Color(4294967295L);

        // Twenty-one positional arguments. Four colours come first, then runs of two colours and
        // one ColorOpacity pair, and the shared gradientStops list sits in the nineteenth slot,
        // before the last two colours.
        CasinoPalettes casinoPalettes = new CasinoPalettes(
            casinoColor1,
            casinoColor2,
            casinoColor3,
            casinoColor4,
            casinoColor5,
            casinoColor6,
            casinoOpacity1,
            casinoColor7,
            casinoColor8,
            casinoOpacity2,
            casinoColor9,
            casinoColor10,
            casinoOpacity3,
            casinoColor11,
            casinoColor12,
            casinoOpacity4,
            casinoColor13,
            casinoColor14,
            gradientStops,
            casinoColor15,
            casinoColor16
        );

        SportsFullColourPalettes sportsPalettes = new SportsFullColourPalettes(
            sportsColor1,
            sportsColor2,
            sportsColor3,
            sportsColor4,
            sportsColor5,
            sportsColor6,
            sportsColor7,
            sportsColor8,
            sportsColor9,
            sportsColor10,
            sportsColor11,
            sportsColor12,
            sportsColor13,
            sportsColor14,
            sportsColor15,
            sportsColor16,
            sportsColor17,
            sportsColor18,
            sportsColor19,
            sportsColor20,
            sportsColor21,
            sportsColor22,
            sportsColor23,
            sportsColor24,
            sportsColor25,
            sportsColor26,
            sportsColor27
        );

        // The general palettes come from PaletteFactories.generalPalettes rather than a
        // constructor. The pair goes first, then generalColor1 through generalColor6 in order.
        GeneralPalettes generalPalettes = PaletteFactories.generalPalettes(
            generalOpacity,
            generalColor1,
            generalColor2,
            generalColor3,
            generalColor4,
            generalColor5,
            generalColor6
        );

        // Combines the groups in casino, sports, general order. This is the only write to
        // appColors.
        appColors = new TagPalettes(
            casinoPalettes,
            sportsPalettes,
            generalPalettes
        );
    }
}
