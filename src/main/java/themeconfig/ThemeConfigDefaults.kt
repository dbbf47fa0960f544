package themeconfig

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import app.palette.Typography
import app.theme5.ThemeConfig
import palette.ColorsPalette

/**
 * The schemes, palettes and typography BallyTheme starts from; MainApplication sets its own
 * configuration here at start (as theme.ThemeConfigProvider) before any screen draws.
 */
object ThemeConfigDefaults {
    /** Material's own light and dark schemes with the default Bally palette and typography. */
    var config: ThemeConfig = ThemeConfig(
        lightColors = lightColorScheme(),
        darkColors = darkColorScheme(),
        customLightColors = ColorsPalette(),
        customDarkColors = ColorsPalette(),
        customTypography = Typography(),
    )
}
