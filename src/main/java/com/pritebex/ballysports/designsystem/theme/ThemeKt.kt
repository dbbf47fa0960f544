/*
 * Wraps content in a Material 3 theme and also provides the custom Bally palette and typography
 * through composition locals. The color scheme depends on the darkTheme flag, the dynamicColor
 * flag and the device API level. On API 34 and up, each role is read from an
 * android.R.color.system_* resource. On API 31 to 33, the roles come from the object returned by
 * SystemColorResources.schemeColors. Otherwise, the fixed schemes from ThemeConfigDefaults are
 * used. The custom palette depends only on darkTheme.
 */
package com.pritebex.ballysports.designsystem.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import colors.SystemColorResources
import themeconfig.ThemeConfigDefaults

/**
 * These five values are top-level properties, so they are evaluated once, when the file's class is
 * first used, and every BallyTheme call shares the same objects. LightColorScheme and
 * DarkColorScheme are the non-dynamic fallback.
 */
val LightColorScheme = ThemeConfigDefaults.config.lightColors
val DarkColorScheme = ThemeConfigDefaults.config.darkColors
/**
 * These custom palettes are chosen by darkTheme alone and are provided even while a dynamic
 * Material scheme is active, so these colors never follow the system colors.
 */
val LightBallyColors = ThemeConfigDefaults.config.customLightColors
val DarkBallyColors = ThemeConfigDefaults.config.customDarkColors
/**
 * Provided under LocalBallyTypography in both light and dark mode.
 */
val BallyTypography = ThemeConfigDefaults.config.customTypography

/**
 * Example: darkTheme = true and dynamicColor = true on API 33 take the schemeColors dark branch
 * and provide DarkBallyColors, while the same flags on API 30 fall through to DarkColorScheme.
 * darkTheme defaults to false, not to the system setting, so callers that want dark mode must pass
 * it.
 */
@Composable
fun BallyTheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    // System dynamic colors are applied only when dynamicColor is true.
    val dynamicColorScheme = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Local alias of SystemColorResources. Every dynamic role below is read either through its
        // getColor call or through its schemeColors call.
        val colorResourceHelper = SystemColorResources
        // Read during composition and handed to each lookup, so the resource reads happen only
        // when this dynamic branch is taken.
        val context = LocalContext.current
        // Chooses the dark or light builder. Each side then splits on API 34 separately, because
        // the light side repeats the version check in its own else-if.
        if (darkTheme) {
            // The android.R.color.system_* role colors used below exist only from API 34. On API
            // 31 to 33 the scheme is built from the object returned by schemeColors(context) instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Each role is a single resource lookup. inversePrimary, inverseSurface and
                // inverseOnSurface read the light-mode resources, and surfaceTint reuses
                // system_primary_dark, so it always equals primary. scrim is not passed, so
                // darkColorScheme keeps its library default for that role.
                darkColorScheme(
                    primary = colorResourceHelper.getColor(context, android.R.color.system_primary_dark),
                    onPrimary = colorResourceHelper.getColor(context, android.R.color.system_on_primary_dark),
                    primaryContainer = colorResourceHelper.getColor(context, android.R.color.system_primary_container_dark),
                    onPrimaryContainer = colorResourceHelper.getColor(context, android.R.color.system_on_primary_container_dark),
                    inversePrimary = colorResourceHelper.getColor(context, android.R.color.system_primary_light),
                    secondary = colorResourceHelper.getColor(context, android.R.color.system_secondary_dark),
                    onSecondary = colorResourceHelper.getColor(context, android.R.color.system_on_secondary_dark),
                    secondaryContainer = colorResourceHelper.getColor(context, android.R.color.system_secondary_container_dark),
                    onSecondaryContainer = colorResourceHelper.getColor(context, android.R.color.system_on_secondary_container_dark),
                    tertiary = colorResourceHelper.getColor(context, android.R.color.system_tertiary_dark),
                    onTertiary = colorResourceHelper.getColor(context, android.R.color.system_on_tertiary_dark),
                    tertiaryContainer = colorResourceHelper.getColor(context, android.R.color.system_tertiary_container_dark),
                    onTertiaryContainer = colorResourceHelper.getColor(context, android.R.color.system_on_tertiary_container_dark),
                    background = colorResourceHelper.getColor(context, android.R.color.system_background_dark),
                    onBackground = colorResourceHelper.getColor(context, android.R.color.system_on_background_dark),
                    surface = colorResourceHelper.getColor(context, android.R.color.system_surface_dark),
                    onSurface = colorResourceHelper.getColor(context, android.R.color.system_on_surface_dark),
                    surfaceVariant = colorResourceHelper.getColor(context, android.R.color.system_surface_variant_dark),
                    onSurfaceVariant = colorResourceHelper.getColor(context, android.R.color.system_on_surface_variant_dark),
                    surfaceTint = colorResourceHelper.getColor(context, android.R.color.system_primary_dark),
                    inverseSurface = colorResourceHelper.getColor(context, android.R.color.system_surface_light),
                    inverseOnSurface = colorResourceHelper.getColor(context, android.R.color.system_on_surface_light),
                    outline = colorResourceHelper.getColor(context, android.R.color.system_outline_dark),
                    outlineVariant = colorResourceHelper.getColor(context, android.R.color.system_outline_variant_dark),
                    surfaceBright = colorResourceHelper.getColor(context, android.R.color.system_surface_bright_dark),
                    surfaceContainer = colorResourceHelper.getColor(context, android.R.color.system_surface_container_dark),
                    surfaceContainerHigh = colorResourceHelper.getColor(context, android.R.color.system_surface_container_high_dark),
                    surfaceContainerHighest = colorResourceHelper.getColor(context, android.R.color.system_surface_container_highest_dark),
                    surfaceContainerLow = colorResourceHelper.getColor(context, android.R.color.system_surface_container_low_dark),
                    surfaceContainerLowest = colorResourceHelper.getColor(context, android.R.color.system_surface_container_lowest_dark),
                    surfaceDim = colorResourceHelper.getColor(context, android.R.color.system_surface_dim_dark),
                )
            } else {
                // Fetched once and reused for every role below, unlike the one-lookup-per-role
                // pattern of the API 34 branch.
                val ownContainerS = colorResourceHelper.schemeColors(context)
                // Several roles share one field. background, surface and surfaceDim all use
                // darkSurface. onBackground, onSurface and inverseSurface all use darkOnSurface.
                // outlineVariant reuses darkSurfaceVariant. Changing one of these fields therefore
                // moves every role that shares it. scrim is set here, unlike in the API 34 branch.
                darkColorScheme(
                    primary = ownContainerS.darkPrimary,
                    onPrimary = ownContainerS.darkOnPrimary,
                    primaryContainer = ownContainerS.darkPrimaryContainer,
                    onPrimaryContainer = ownContainerS.darkOnPrimaryContainer,
                    inversePrimary = ownContainerS.darkInversePrimary,
                    secondary = ownContainerS.darkSecondary,
                    onSecondary = ownContainerS.darkOnSecondary,
                    secondaryContainer = ownContainerS.darkSecondaryContainer,
                    onSecondaryContainer = ownContainerS.darkOnSecondaryContainer,
                    tertiary = ownContainerS.darkTertiary,
                    onTertiary = ownContainerS.darkOnTertiary,
                    tertiaryContainer = ownContainerS.darkTertiaryContainer,
                    onTertiaryContainer = ownContainerS.darkOnTertiaryContainer,
                    background = ownContainerS.darkSurface,
                    onBackground = ownContainerS.darkOnSurface,
                    surface = ownContainerS.darkSurface,
                    onSurface = ownContainerS.darkOnSurface,
                    surfaceVariant = ownContainerS.darkSurfaceVariant,
                    onSurfaceVariant = ownContainerS.darkOnSurfaceVariant,
                    surfaceTint = ownContainerS.darkPrimary,
                    inverseSurface = ownContainerS.darkOnSurface,
                    inverseOnSurface = ownContainerS.darkInverseOnSurface,
                    outline = ownContainerS.darkOutline,
                    outlineVariant = ownContainerS.darkSurfaceVariant,
                    scrim = ownContainerS.scrim,
                    surfaceBright = ownContainerS.darkSurfaceBright,
                    surfaceContainer = ownContainerS.darkSurfaceContainer,
                    surfaceContainerHigh = ownContainerS.darkSurfaceContainerHigh,
                    surfaceContainerHighest = ownContainerS.darkSurfaceContainerHighest,
                    surfaceContainerLow = ownContainerS.darkSurfaceContainerLow,
                    surfaceContainerLowest = ownContainerS.darkSurfaceContainerLowest,
                    surfaceDim = ownContainerS.darkSurface,
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Mirrors the dark API 34 branch with the _light resources. inversePrimary,
            // inverseSurface and inverseOnSurface read the _dark resources instead, surfaceTint
            // equals primary, and scrim keeps the lightColorScheme default.
            lightColorScheme(
                primary = colorResourceHelper.getColor(context, android.R.color.system_primary_light),
                onPrimary = colorResourceHelper.getColor(context, android.R.color.system_on_primary_light),
                primaryContainer = colorResourceHelper.getColor(context, android.R.color.system_primary_container_light),
                onPrimaryContainer = colorResourceHelper.getColor(context, android.R.color.system_on_primary_container_light),
                inversePrimary = colorResourceHelper.getColor(context, android.R.color.system_primary_dark),
                secondary = colorResourceHelper.getColor(context, android.R.color.system_secondary_light),
                onSecondary = colorResourceHelper.getColor(context, android.R.color.system_on_secondary_light),
                secondaryContainer = colorResourceHelper.getColor(context, android.R.color.system_secondary_container_light),
                onSecondaryContainer = colorResourceHelper.getColor(context, android.R.color.system_on_secondary_container_light),
                tertiary = colorResourceHelper.getColor(context, android.R.color.system_tertiary_light),
                onTertiary = colorResourceHelper.getColor(context, android.R.color.system_on_tertiary_light),
                tertiaryContainer = colorResourceHelper.getColor(context, android.R.color.system_tertiary_container_light),
                onTertiaryContainer = colorResourceHelper.getColor(context, android.R.color.system_on_tertiary_container_light),
                background = colorResourceHelper.getColor(context, android.R.color.system_background_light),
                onBackground = colorResourceHelper.getColor(context, android.R.color.system_on_background_light),
                surface = colorResourceHelper.getColor(context, android.R.color.system_surface_light),
                onSurface = colorResourceHelper.getColor(context, android.R.color.system_on_surface_light),
                surfaceVariant = colorResourceHelper.getColor(context, android.R.color.system_surface_variant_light),
                onSurfaceVariant = colorResourceHelper.getColor(context, android.R.color.system_on_surface_variant_light),
                surfaceTint = colorResourceHelper.getColor(context, android.R.color.system_primary_light),
                inverseSurface = colorResourceHelper.getColor(context, android.R.color.system_surface_dark),
                inverseOnSurface = colorResourceHelper.getColor(context, android.R.color.system_on_surface_dark),
                outline = colorResourceHelper.getColor(context, android.R.color.system_outline_light),
                outlineVariant = colorResourceHelper.getColor(context, android.R.color.system_outline_variant_light),
                surfaceBright = colorResourceHelper.getColor(context, android.R.color.system_surface_bright_light),
                surfaceContainer = colorResourceHelper.getColor(context, android.R.color.system_surface_container_light),
                surfaceContainerHigh = colorResourceHelper.getColor(context, android.R.color.system_surface_container_high_light),
                surfaceContainerHighest = colorResourceHelper.getColor(context, android.R.color.system_surface_container_highest_light),
                surfaceContainerLow = colorResourceHelper.getColor(context, android.R.color.system_surface_container_low_light),
                surfaceContainerLowest = colorResourceHelper.getColor(context, android.R.color.system_surface_container_lowest_light),
                surfaceDim = colorResourceHelper.getColor(context, android.R.color.system_surface_dim_light),
            )
        } else {
            // Same kind of object as in the dark fallback, fetched once and used for every role of
            // the light scheme.
            val ownContainerS4 = colorResourceHelper.schemeColors(context)
            // Roles mix light- and dark-prefixed fields. primary and surfaceTint both take
            // darkInversePrimary, the three container roles take the dark on-container fields,
            // onBackground and onSurface take darkSurfaceContainerLow, and surfaceVariant and
            // surfaceContainerHighest both take darkOnSurface. background, surface and
            // surfaceBright all use lightSurface, so editing one of these fields changes every
            // role mapped to it.
            lightColorScheme(
                primary = ownContainerS4.darkInversePrimary,
                onPrimary = ownContainerS4.lightOnPrimary,
                primaryContainer = ownContainerS4.darkOnPrimaryContainer,
                onPrimaryContainer = ownContainerS4.lightOnPrimaryContainer,
                inversePrimary = ownContainerS4.darkPrimary,
                secondary = ownContainerS4.lightSecondary,
                onSecondary = ownContainerS4.lightOnSecondary,
                secondaryContainer = ownContainerS4.darkOnSecondaryContainer,
                onSecondaryContainer = ownContainerS4.lightOnSecondaryContainer,
                tertiary = ownContainerS4.lightTertiary,
                onTertiary = ownContainerS4.lightOnTertiary,
                tertiaryContainer = ownContainerS4.darkOnTertiaryContainer,
                onTertiaryContainer = ownContainerS4.lightOnTertiaryContainer,
                background = ownContainerS4.lightSurface,
                onBackground = ownContainerS4.darkSurfaceContainerLow,
                surface = ownContainerS4.lightSurface,
                onSurface = ownContainerS4.darkSurfaceContainerLow,
                surfaceVariant = ownContainerS4.darkOnSurface,
                onSurfaceVariant = ownContainerS4.darkSurfaceVariant,
                surfaceTint = ownContainerS4.darkInversePrimary,
                inverseSurface = ownContainerS4.darkInverseOnSurface,
                inverseOnSurface = ownContainerS4.lightInverseOnSurface,
                outline = ownContainerS4.lightOutline,
                outlineVariant = ownContainerS4.darkOnSurfaceVariant,
                scrim = ownContainerS4.scrim,
                surfaceBright = ownContainerS4.lightSurface,
                surfaceContainer = ownContainerS4.lightSurfaceContainer,
                surfaceContainerHigh = ownContainerS4.lightSurfaceContainerHigh,
                surfaceContainerHighest = ownContainerS4.darkOnSurface,
                surfaceContainerLow = ownContainerS4.lightSurfaceContainerLow,
                surfaceContainerLowest = ownContainerS4.lightSurfaceContainerLowest,
                surfaceDim = ownContainerS4.lightSurfaceDim,
            )
        }
    } else if (darkTheme) {
        // This is reached when dynamicColor is false or the device is below API 31.
        DarkColorScheme
    } else {
        // Fixed light scheme from ThemeConfigDefaults, used when dynamicColor is false or the API
        // level is below 31.
        LightColorScheme
    }

    // Picked from darkTheme alone, independent of dynamicColor and the API level, so the custom
    // palette and the Material scheme can come from different sources.
    val localBallyColorsPalette = if (darkTheme) {
        DarkBallyColors
    } else {
        LightBallyColors
    }

    // Both locals are provided outside MaterialTheme, so content sees the chosen palette and
    // typography alongside MaterialTheme.colorScheme. A nested BallyTheme overrides them for its
    // own subtree.
    CompositionLocalProvider(LocalBallyColorsPalette provides localBallyColorsPalette, LocalBallyTypography provides BallyTypography) {
        // The scheme is passed positionally as the colorScheme parameter. No typography or shapes
        // are given, so MaterialTheme keeps its current ones, and the Bally typography reaches
        // content only through LocalBallyTypography.
        MaterialTheme(
            dynamicColorScheme,
            content = content,
        )
    }
}
