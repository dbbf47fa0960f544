/*
 * Creates a single TerrainPalettes of twenty-four packed ARGB colour longs when the class is
 * initialized and publishes it as the static baseColors field. Each local feeds one constructor
 * parameter in the order it is passed, and the abstract class carries nothing but this field.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

import app.palette2.TerrainPalettes;

public abstract class BaseColorScheme {
    public static final TerrainPalettes baseColors;

    static {
        // Some locals have descriptive names and the rest are numbered by argument position.
        // Either way, a colour's position in the constructor call below decides which slot it
        // fills.
        long terrainLightBg01 = ColorKt.Color(4294967295L);
        long terrainLightBg02 = ColorKt.Color(4294111475L);
        // terrainColor3, terrainColor5, terrainColor19 and terrainColor22 share one literal, but
        // each copy is independent, so editing one leaves the others untouched.
        long terrainColor3 = ColorKt.Color(4290887120L);
        long terrainLightDivider = ColorKt.Color(4292466658L);
        long terrainColor5 = ColorKt.Color(4290887120L);

        long terrainColor6 = ColorKt.Color(4280289331L);
        long terrainColor7 = ColorKt.Color(4285754000L);
        long terrainColor8 = ColorKt.Color(4293656576L);
        long terrainColor9 = ColorKt.Color(4281626111L);
        long terrainColor10 = ColorKt.Color(4285754000L);

        long terrainLightLinkHover = ColorKt.Color(4280705011L);
        long terrainColor12 = ColorKt.Color(4288235775L);
        long terrainColor13 = ColorKt.Color(4285754000L);
        long terrainColor14 = ColorKt.Color(4282263647L);
        long terrainColor15 = ColorKt.Color(4280289331L);

        long terrainColor16 = ColorKt.Color(4284305545L);
        long terrainColor17 = ColorKt.Color(4284305545L);
        long terrainColor18 = ColorKt.Color(4294967295L);
        long terrainColor19 = ColorKt.Color(4290887120L);
        long terrainColor20 = ColorKt.Color(4293656576L);

        long terrainColor21 = ColorKt.Color(4287884543L);
        long terrainColor22 = ColorKt.Color(4290887120L);
        long terrainColor23 = ColorKt.Color(4286113791L);
        long terrainColor24 = ColorKt.Color(4293245695L);

        // Twenty-four positional long arguments. Every parameter has the same type, so swapping
        // two would still compile and would silently exchange the two colours.
        baseColors = new TerrainPalettes(
                terrainLightBg01,
                terrainLightBg02,
                terrainColor3,
                terrainLightDivider,
                terrainColor5,
                terrainColor6,
                terrainColor7,
                terrainColor8,
                terrainColor9,
                terrainColor10,
                terrainLightLinkHover,
                terrainColor12,
                terrainColor13,
                terrainColor14,
                terrainColor15,
                terrainColor16,
                terrainColor17,
                terrainColor18,
                terrainColor19,
                terrainColor20,
                terrainColor21,
                terrainColor22,
                terrainColor23,
                terrainColor24
        );
    }
}
