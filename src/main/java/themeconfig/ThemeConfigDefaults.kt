package themeconfig

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import app.palette.Typography
import palette.ColorsPalette

/**
 * The schemes, palettes and typography BallyTheme starts from.
 */
class ThemeConfig(
    val lightColorScheme: ColorScheme,
    val darkColorScheme: ColorScheme,
    val lightBallyColors: ColorsPalette,
    val darkBallyColors: ColorsPalette,
    val typography: Typography,
)

object ThemeConfigDefaults {
    /** Material's own light and dark schemes with the default Bally palette and typography. */
    val config: ThemeConfig = ThemeConfig(
        lightColorScheme = lightColorScheme(),
        darkColorScheme = darkColorScheme(),
        lightBallyColors = ColorsPalette(),
        darkBallyColors = ColorsPalette(),
        typography = Typography(),
    )
}
