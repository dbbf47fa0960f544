/*
 * Reads colour resources through the context's resources and theme and wraps each colour int in a
 * Compose Color. SystemSchemeColors reads every role once, while it is being built, and keeps
 * those values, so an instance reflects the system palette at the time it was created.
 * schemeColors builds a new instance on each call. In the dark roles the main accents take light
 * tones and their containers dark ones; the light roles invert this, with on-colours at tone 100
 * (_0) and on-containers at tone 10 (_900).
 */
package colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color

/**
 * Reads the device's system colour resources (Material You) for BallyTheme's dynamic schemes.
 */
object SystemColorResources {
    /**
     * Passing the context's theme lets a colour that refers to theme attributes resolve against
     * it. An id that is not a colour resource throws Resources.NotFoundException instead of giving
     * a default.
     */
    fun getColor(context: Context, @ColorRes id: Int): Color =
        Color(context.resources.getColor(id, context.theme))

    /** The scheme roles built from the system tonal palettes, for API 31 to 33. */
    @RequiresApi(31)
    fun schemeColors(context: Context): SystemSchemeColors = SystemSchemeColors(context)
}

/**
 * Scheme roles taken from the system accent and neutral tonal palettes (API 31+). Each palette has
 * the tones 100, 99, 95, 90, 80 ... 10, 0 as system_*_0, _10, _50, _100, _200 ... _900, _1000; a role
 * takes the tone Material gives it, or the nearest one the system has.
 */
@RequiresApi(31)
class SystemSchemeColors(private val context: Context) {
    /**
     * Property initialisers run in declaration order. res and c must stay above the roles that
     * call them, or res would still be null when the first role is read.
     */
    private val res = context.resources
    private fun c(id: Int) = Color(res.getColor(id, context.theme))

    /**
     * Dark primary is tone 80 (_200), on-primary tone 20 (_800), and its container tone 30 (_700);
     * the secondary and tertiary roles follow the same pattern on accent2 and accent3.
     */
    val darkPrimary = c(android.R.color.system_accent1_200)
    val darkOnPrimary = c(android.R.color.system_accent1_800)
    val darkPrimaryContainer = c(android.R.color.system_accent1_700)
    val darkOnPrimaryContainer = c(android.R.color.system_accent1_100)
    val darkInversePrimary = c(android.R.color.system_accent1_600)
    val darkSecondary = c(android.R.color.system_accent2_200)
    val darkOnSecondary = c(android.R.color.system_accent2_800)
    val darkSecondaryContainer = c(android.R.color.system_accent2_700)
    val darkOnSecondaryContainer = c(android.R.color.system_accent2_100)
    val darkTertiary = c(android.R.color.system_accent3_200)
    val darkOnTertiary = c(android.R.color.system_accent3_800)
    val darkTertiaryContainer = c(android.R.color.system_accent3_700)
    val darkOnTertiaryContainer = c(android.R.color.system_accent3_100)
    val darkSurface = c(android.R.color.system_neutral1_900)
    val darkOnSurface = c(android.R.color.system_neutral1_100)
    val darkSurfaceVariant = c(android.R.color.system_neutral2_700)
    val darkOnSurfaceVariant = c(android.R.color.system_neutral2_200)
    val darkInverseOnSurface = c(android.R.color.system_neutral1_800)
    val darkOutline = c(android.R.color.system_neutral2_400)
    /**
     * SurfaceBright, SurfaceContainerHigh and SurfaceContainerHighest all read neutral1_800, and
     * Surface, SurfaceContainer and SurfaceContainerLow all read neutral1_900. Each group
     * therefore draws the same colour.
     */
    val darkSurfaceBright = c(android.R.color.system_neutral1_800)
    val darkSurfaceContainer = c(android.R.color.system_neutral1_900)
    val darkSurfaceContainerHigh = c(android.R.color.system_neutral1_800)
    val darkSurfaceContainerHighest = c(android.R.color.system_neutral1_800)
    val darkSurfaceContainerLow = c(android.R.color.system_neutral1_900)
    val darkSurfaceContainerLowest = c(android.R.color.system_neutral1_1000)

    val lightOnPrimary = c(android.R.color.system_accent1_0)
    val lightOnPrimaryContainer = c(android.R.color.system_accent1_900)
    val lightSecondary = c(android.R.color.system_accent2_600)
    val lightOnSecondary = c(android.R.color.system_accent2_0)
    val lightOnSecondaryContainer = c(android.R.color.system_accent2_900)
    val lightTertiary = c(android.R.color.system_accent3_600)
    val lightOnTertiary = c(android.R.color.system_accent3_0)
    val lightOnTertiaryContainer = c(android.R.color.system_accent3_900)
    val lightSurface = c(android.R.color.system_neutral1_10)
    val lightInverseOnSurface = c(android.R.color.system_neutral1_50)
    val lightOutline = c(android.R.color.system_neutral2_500)
    val lightSurfaceContainer = c(android.R.color.system_neutral1_50)
    val lightSurfaceContainerHigh = c(android.R.color.system_neutral1_100)
    val lightSurfaceContainerLow = c(android.R.color.system_neutral1_50)
    val lightSurfaceContainerLowest = c(android.R.color.system_neutral1_0)
    val lightSurfaceDim = c(android.R.color.system_neutral1_100)

    /**
     * Tone 0 of neutral1 (_1000) is the same resource as darkSurfaceContainerLowest.
     */
    val scrim = c(android.R.color.system_neutral1_1000)
}
