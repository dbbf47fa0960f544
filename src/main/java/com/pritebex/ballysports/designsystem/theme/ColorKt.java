/*
 * Declares a static composition local for ColorsPalette, backed by a default-value singleton.
 */
package com.pritebex.ballysports.designsystem.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import palette.ColorsPalette;

public abstract class ColorKt {
    public static final ProvidableCompositionLocal<ColorsPalette> LocalBallyColorsPalette;

    static {
        ColorKtLocalBallyColorsPalette1 defaultFactory = ColorKtLocalBallyColorsPalette1.INSTANCE;
        // Used when no provider above supplies a palette.
        LocalBallyColorsPalette = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
