package app.theme5

import palette.ColorsPalette as CustomColorsPalette
import app.palette.Typography
import androidx.compose.material3.ColorScheme as l_2

/**
 * This data class holds theme-related configuration including color palettes
 * for both light and dark themes, typography settings, and theme mode.
 *
 * @property lightColors Material design light theme colors
 * @property darkColors Material design dark theme colors
 * @property customLightColors Custom colors for light theme
 * @property customDarkColors Custom colors for dark theme
 * @property customTypography Typography styles
 */
data class ThemeConfig(
    val lightColors: l_2,
    val darkColors: l_2,
    val customLightColors: CustomColorsPalette,
    val customDarkColors: CustomColorsPalette,
    val customTypography: Typography,
) {
    /**
     * Flag indicating the theme mode.
     */
    val isDarkTheme: Boolean = false

    // The theme mode is not a constructor property, so it is added to the hash explicitly.
    override fun hashCode(): Int {
        // Same 31-multiplier fold as the generated hash, in declaration order. Overflow wraps
        // around.
        var result = lightColors.hashCode()
        result = result * 31 + darkColors.hashCode()
        result = result * 31 + customLightColors.hashCode()
        result = result * 31 + customDarkColors.hashCode()
        result = result * 31 + customTypography.hashCode()
        // isDarkTheme is always false, so adding it never makes equal configs hash differently.
        return result * 31 + isDarkTheme.hashCode()
    }

    /**
     * Written by hand so isDarkTheme, a body property, shows up in the output.
     */
    override fun toString(): String =
        "ThemeConfig(lightColors=$lightColors, darkColors=$darkColors, customLightColors=$customLightColors" +
            ", customDarkColors=$customDarkColors, customTypography=$customTypography, isDarkTheme=$isDarkTheme)"
}
