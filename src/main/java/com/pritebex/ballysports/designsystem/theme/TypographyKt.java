/*
 * Declares a static composition local for Typography, backed by a default-value singleton.
 */
package com.pritebex.ballysports.designsystem.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.palette.Typography;

public abstract class TypographyKt {
    public static final ProvidableCompositionLocal<Typography> LocalBallyTypography;

    static {
        TypographyKtLocalBallyTypography1 defaultFactory = TypographyKtLocalBallyTypography1.INSTANCE;
        // Used when no provider above supplies a typography.
        LocalBallyTypography = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
