/*
 * Builds one CreativePalettes value from colour literals. Each literal is packed through argb and
 * bound to a named role in the primary, secondary, tertiary or specialised group. The roles are
 * then passed by position into the palette constructors. The dark and light glass palettes share
 * every specialised role except their layer gradient.
 */
package app.theme2

import androidx.compose.ui.graphics.Color
import app.palette2.ColorOpacity
import app.palette2.CreativePalettes
import app.palette2.CreativePrimaryPalettes
import app.palette2.CreativeSecondaryPalettes
import app.palette2.CreativeTertiaryPalettes
import app.palette2.GradientColor
import app.palette2.LayerGradientColor
import app.palette2.SpecialisedPalettes

/**
 * As a Kotlin object, ColorSchemes builds scheme once, on first access, and every caller shares
 * that instance.
 */
object ColorSchemes {

    /** The palettes hold colours as packed Color values, so each literal is packed here. */
    private fun argb(value: Long): Long = Color(value).value.toLong()

    /**
     * run evaluates the block once and yields its last expression, the CreativePalettes. The
     * locals only give each role a name.
     */
    val scheme = run {
        // Same literal as primaryDivider, secondaryDivider, tertiaryAccent and primaryBg02's first
        // stop. Each is a separate argb call, so editing one role leaves the others unchanged.
        val primaryBg01 = argb(0xFFEC0000)
        // Two-stop gradient whose stops both carry opacity 1.0f.
        val primaryBg02 = GradientColor(
            listOf(
                ColorOpacity(argb(0xFFEC0000), 1.0f),
                ColorOpacity(argb(0xFFAF0000), 1.0f)
            )
        )
        val primaryBg03 = argb(0xFFFFA0A0)
        // Matches the second stop of primaryBg02.
        val primaryBorder = argb(0xFFAF0000)
        val primaryText = argb(0xFFFFFFFF)
        val primaryIcon = argb(0xFFFFA0A0)
        val primaryDivider = argb(0xFFEC0000)
        val primaryLink = argb(0xFFFFFFFF)
        val primaryLinkDisabled = argb(0xFFFFA0A0)
        val primaryHover = argb(0xFFFFBDBB)
        val primaryActive = argb(0xFFDABDFF)

        // The secondary group has the same eleven roles in the same order as the primary group,
        // matching the CreativeSecondaryPalettes argument list below.
        val secondaryBg01 = argb(0xFF362147)
        val secondaryBg02 = GradientColor(
            listOf(
                ColorOpacity(argb(0xFF362147), 1.0f),
                ColorOpacity(argb(0xFF130420), 1.0f)
            )
        )
        val secondaryBg03 = argb(0xFF5D5089)
        val secondaryBorder = argb(0xFF5D5089)
        val secondaryText = argb(0xFFFFFFFF)
        val secondaryIcon = argb(0xFFC1BDD0)
        // Reuses the primary divider literal rather than a secondary-specific value.
        val secondaryDivider = argb(0xFFEC0000)
        val secondaryLink = argb(0xFF93ECFF)
        val secondaryLinkDisabled = argb(0xFFC1BDD0)
        val secondaryHover = argb(0xFF78E7FF)
        val secondaryActive = argb(0xFFE5BAFF)

        // The tertiary group has only a gradient background and no solid background roles, so it
        // passes ten values instead of eleven.
        val tertiaryBg = GradientColor(
            listOf(
                ColorOpacity(argb(0xFFFFFFFF), 1.0f),
                ColorOpacity(argb(0xFFF0F0F0), 1.0f)
            )
        )
        val tertiaryDivider = argb(0xFFD9D7E2)
        val tertiaryBorder = argb(0xFFC1BDD0)
        val tertiaryTextPrimary = argb(0xFF200833)
        val tertiaryTextSecondary = argb(0xFF736A90)
        val tertiaryAccent = argb(0xFFEC0000)
        val tertiaryLink = argb(0xFF346DFF)
        val tertiaryIcon = argb(0xFF736A90)
        val tertiaryLinkHover = argb(0xFF265FF3)
        val tertiaryActive = argb(0xFF9948FF)

        // Dark layer: a single gradient with two stops, each at opacity 0.32f.
        val layerGradient = LayerGradientColor(
            listOf(
                GradientColor(
                    listOf(
                        ColorOpacity(argb(0xFFBFBFCB), 0.32f),
                        ColorOpacity(argb(0xFF1B052B), 0.32f)
                    )
                )
            )
        )
        // These specialised roles feed both SpecialisedPalettes below. Divider, border, secondary
        // text and icon are ColorOpacity pairs (0.2f or 0.6f), not bare packed values.
        val specialisedDivider = ColorOpacity(argb(0xFFFFFFFF), 0.2f)
        val specialisedBorder = ColorOpacity(argb(0xFFFFFFFF), 0.2f)
        // Keeps Color.value as its ULong result without argb's Long conversion, as do the accent,
        // link, hover and active roles below.
        val specialisedTextPrimary = Color(0xFFFFFFFF).value
        val specialisedTextSecondary = ColorOpacity(argb(0xFFFFFFFF), 0.6f)
        val specialisedAccent = Color(0xFFEC0000).value
        val specialisedLink = Color(0xFF93ECFF).value
        val specialisedIcon = ColorOpacity(argb(0xFFFFFFFF), 0.6f)
        val specialisedLinkHover = Color(0xFF78E7FF).value
        val specialisedActive = Color(0xFFE5BAFF).value

        // Light layer: two gradients, the first with stops at 0.32f and 0.1f, the second with a
        // single stop at 0.15f.
        val lightLayerGradient = LayerGradientColor(
            listOf(
                GradientColor(
                    listOf(
                        ColorOpacity(argb(0xFFFFFFFF), 0.32f),
                        ColorOpacity(argb(0xFFFFFFFF), 0.1f)
                    )
                ),
                GradientColor(
                    listOf(
                        ColorOpacity(argb(0xFFFFFFFF), 0.15f)
                    )
                )
            )
        )

        // Arguments are positional, so each list must follow its constructor's parameter order.
        // Swapping two roles of the same type still compiles but gives the wrong colours. The
        // glass dark and light palettes differ only in their first argument.
        CreativePalettes(
            creativePrimaryPalettes = CreativePrimaryPalettes(
                primaryBg01,
                primaryBg02,
                primaryBg03,
                primaryBorder,
                primaryText,
                primaryIcon,
                primaryDivider,
                primaryLink,
                primaryLinkDisabled,
                primaryHover,
                primaryActive
            ),
            creativeSecondaryPalettes = CreativeSecondaryPalettes(
                secondaryBg01,
                secondaryBg02,
                secondaryBg03,
                secondaryBorder,
                secondaryText,
                secondaryIcon,
                secondaryDivider,
                secondaryLink,
                secondaryLinkDisabled,
                secondaryHover,
                secondaryActive
            ),
            creativeTertiaryPalettes = CreativeTertiaryPalettes(
                tertiaryBg,
                tertiaryDivider,
                tertiaryBorder,
                tertiaryTextPrimary,
                tertiaryTextSecondary,
                tertiaryAccent,
                tertiaryLink,
                tertiaryIcon,
                tertiaryLinkHover,
                tertiaryActive
            ),
            creativeGlassDarkPalettes = SpecialisedPalettes(
                layerGradient,
                specialisedDivider,
                specialisedBorder,
                specialisedTextPrimary,
                specialisedTextSecondary,
                specialisedAccent,
                specialisedLink,
                specialisedIcon,
                specialisedLinkHover,
                specialisedActive
            ),
            creativeGlassLightPalettes = SpecialisedPalettes(
                lightLayerGradient,
                specialisedDivider,
                specialisedBorder,
                specialisedTextPrimary,
                specialisedTextSecondary,
                specialisedAccent,
                specialisedLink,
                specialisedIcon,
                specialisedLinkHover,
                specialisedActive
            )
        )
    }
}
