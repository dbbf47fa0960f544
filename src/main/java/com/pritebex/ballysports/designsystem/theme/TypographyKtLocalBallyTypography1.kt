package com.pritebex.ballysports.designsystem.theme

import app.palette.Typography

/**
 * Default factory of LocalBallyTypography: each call builds a fresh default typography, the same way
 * ColorKtLocalBallyColorsPalette1 builds the default palette.
 */
internal object TypographyKtLocalBallyTypography1 : () -> Typography {
    override operator fun `invoke`(): Typography {
        return Typography()
    }
}
