package app.theme2;

import androidx.compose.ui.graphics.b_2;

import app.palette2.TerrainPalettes;

/**
 * Holds the terrain palette as a constant set once at class initialisation. It is abstract so it
 * is not instantiated directly.
 */
public abstract class BaseColorScheme {
    public static final TerrainPalettes baseColors;

    static {
        // Named and numbered locals are mixed, but each one sits at its own position in the
        // twenty-four argument call below. All are longs, so a swap still compiles; keep that
        // order.
        long terrainLightBg01 = b_2.d(4294967295L);
        long terrainLightBg02 = b_2.d(4294111475L);
        long terrainColor3 = b_2.d(4290887120L);
        long terrainLightDivider = b_2.d(4292466658L);
        long terrainColor5 = b_2.d(4290887120L);

        long terrainColor6 = b_2.d(4280289331L);
        long terrainColor7 = b_2.d(4285754000L);
        long terrainColor8 = b_2.d(4293656576L);
        long terrainColor9 = b_2.d(4281626111L);
        long terrainColor10 = b_2.d(4285754000L);

        long terrainLightLinkHover = b_2.d(4280705011L);
        long terrainColor12 = b_2.d(4288235775L);
        long terrainColor13 = b_2.d(4285754000L);
        long terrainColor14 = b_2.d(4282263647L);
        long terrainColor15 = b_2.d(4280289331L);

        // These two share a value but remain separate slots.
        long terrainColor16 = b_2.d(4284305545L);
        long terrainColor17 = b_2.d(4284305545L);
        long terrainColor18 = b_2.d(4294967295L);
        long terrainColor19 = b_2.d(4290887120L);
        long terrainColor20 = b_2.d(4293656576L);

        long terrainColor21 = b_2.d(4287884543L);
        long terrainColor22 = b_2.d(4290887120L);
        long terrainColor23 = b_2.d(4286113791L);
        long terrainColor24 = b_2.d(4293245695L);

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
