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

object ColorSchemes {

    /**
     * The value of run is its last expression, the CreativePalettes below. It is built once, when
     * ColorSchemes is first accessed.
     */
    val scheme = run {
        val primaryBg01 = Color(0xFFEC0000)
        // Two fully opaque stops, from the primaryBg01 red to the darker border red, so the
        // gradient starts where the solid background colour is.
        val primaryBg02 = GradientColor(
            listOf(
                ColorOpacity(Color(0xFFEC0000), 1.0f),
                ColorOpacity(Color(0xFFAF0000), 1.0f)
            )
        )
        val primaryBg03 = Color(0xFFFFA0A0)
        val primaryBorder = Color(0xFFAF0000)
        val primaryText = Color(0xFFFFFFFF)
        val primaryIcon = Color(0xFFFFA0A0)
        val primaryDivider = Color(0xFFEC0000)
        val primaryLink = Color(0xFFFFFFFF)
        val primaryLinkDisabled = Color(0xFFFFA0A0)
        val primaryHover = Color(0xFFFFBDBB)
        val primaryActive = Color(0xFFDABDFF)

        val secondaryBg01 = Color(0xFF362147)
        // Same pattern as primaryBg02: it starts at secondaryBg01 and ends at a darker shade, both
        // at opacity 1.0.
        val secondaryBg02 = GradientColor(
            listOf(
                ColorOpacity(Color(0xFF362147), 1.0f),
                ColorOpacity(Color(0xFF130420), 1.0f)
            )
        )
        val secondaryBg03 = Color(0xFF5D5089)
        val secondaryBorder = Color(0xFF5D5089)
        val secondaryText = Color(0xFFFFFFFF)
        val secondaryIcon = Color(0xFFC1BDD0)
        // This is the same red as primaryDivider and tertiaryAccent, so a secondary divider
        // matches the primary accent colour.
        val secondaryDivider = Color(0xFFEC0000)
        val secondaryLink = Color(0xFF93ECFF)
        val secondaryLinkDisabled = Color(0xFFC1BDD0)
        val secondaryHover = Color(0xFF78E7FF)
        val secondaryActive = Color(0xFFE5BAFF)

        val tertiaryBg = GradientColor(
            listOf(
                ColorOpacity(Color(0xFFFFFFFF), 1.0f),
                ColorOpacity(Color(0xFFF0F0F0), 1.0f)
            )
        )
        val tertiaryDivider = Color(0xFFD9D7E2)
        val tertiaryBorder = Color(0xFFC1BDD0)
        val tertiaryTextPrimary = Color(0xFF200833)
        val tertiaryTextSecondary = Color(0xFF736A90)
        val tertiaryAccent = Color(0xFFEC0000)
        val tertiaryLink = Color(0xFF346DFF)
        val tertiaryIcon = Color(0xFF736A90)
        val tertiaryLinkHover = Color(0xFF265FF3)
        val tertiaryActive = Color(0xFF9948FF)

        // One gradient whose two stops both sit at 0.32 opacity, so the layer stays translucent
        // from end to end.
        val layerGradient = LayerGradientColor(
            listOf(
                GradientColor(
                    listOf(
                        ColorOpacity(Color(0xFFBFBFCB), 0.32f),
                        ColorOpacity(Color(0xFF1B052B), 0.32f)
                    )
                )
            )
        )
        // Alpha comes from the ColorOpacity fraction, not the colour literal. White at 0.2 gives a
        // faint line on dark layers.
        val specialisedDivider = ColorOpacity(Color(0xFFFFFFFF), 0.2f)
        val specialisedBorder = ColorOpacity(Color(0xFFFFFFFF), 0.2f)
        val specialisedTextPrimary = Color(0xFFFFFFFF)
        val specialisedTextSecondary = ColorOpacity(Color(0xFFFFFFFF), 0.6f)
        val specialisedAccent = Color(0xFFEC0000)
        val specialisedLink = Color(0xFF93ECFF)
        val specialisedIcon = ColorOpacity(Color(0xFFFFFFFF), 0.6f)
        val specialisedLinkHover = Color(0xFF78E7FF)
        val specialisedActive = Color(0xFFE5BAFF)

        LayerGradientColor(
            listOf(
                GradientColor(
                    listOf(
                        ColorOpacity(Color(0xFFFFFFFF), 0.32f),
                        ColorOpacity(Color(0xFFFFFFFF), 0.1f)
                    )
                ),
                GradientColor(
                    listOf(
                        ColorOpacity(Color(0xFFFFFFFF), 0.15f)
                    )
                )
            )
        )

        // Arguments are positional and nearly all are colours, so a reordering here silently swaps
        // roles instead of failing. The order must follow each constructor's parameters.
        CreativePalettes(
            primary = CreativePrimaryPalettes(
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
            secondary = CreativeSecondaryPalettes(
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
            tertiary = CreativeTertiaryPalettes(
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
            specialisedDark = SpecialisedPalettes(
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
            specialisedLight = SpecialisedPalettes(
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
            )
        )
    }
}
