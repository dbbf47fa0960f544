package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.palette.Typography
import app.palette2.ColorOpacity
import app.palette2.toColor
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import palette.ColorsPalette

/**
 * The colour tokens the rewards layouts read (LocalBallyColors.current.base/button/card/...), taken
 * from the design system's palette (LocalBallyColorsPalette), as OutOfStateTokens and InGameBarStyles
 * do for their screens. The earn card is the light glass (specialised) palette: it is the palette
 * that carries a layered gradient background, a border, a divider and primary/secondary texts.
 */
internal class RewardsColors(palette: ColorsPalette) {
    private val terrain = palette.terrainPalettes
    private val buttons = palette.buttonPalettes

    val base = Base(
        background = Color(terrain.terrainLightBg01.toULong()),
        surface = Color(terrain.terrainLightBg02.toULong()),
        textPrimary = Color(terrain.terrainLightTextPrimary.toULong()),
        textSecondary = Color(terrain.terrainLightTextSecondary.toULong()),
        textHighlight = Color(terrain.terrainLightLinkActive.toULong()),
        textMuted = Color(palette.helperPalettes.helperDefaultText.toULong()),
        divider = Color(terrain.terrainLightDivider.toULong()),
        primary = Color(palette.togglePalettes.checkboxTickedBg.toULong()),
    )
    val button = Button(
        converter = ConverterButton(disabledBackground = buttons.primary.primButtonDisabledBg),
        icon = IconButton(border = buttons.secondary.secButtonActiveBorder),
        secondary = SecondaryButton(content = buttons.secondary.secButtonActiveText),
    )
    val card = Card(earn = palette.creativePalettes.creativeGlassLightPalettes.let {
        EarnCard(
            layerGradientColor = it.specialisedBg,
            border = it.specialisedBorder,
            title = Color(it.specialisedTextPrimary),
            description = it.specialisedTextSecondary,
            divider = it.specialisedDivider,
        )
    })
    val text = TextColors(link = ColorToken(Color(terrain.terrainLightLinkActive.toULong())))
    val overlay = Overlay(scrim = ColorToken(palette.overlayPalettes.overlayBg.toColor()))
    val progress = Progress(indicator = buttons.primary.primButtonActiveBg)
    val notice = Notice(
        background = Color(palette.alertPalettes.alertErrorBg.toULong()),
        content = Color(palette.alertPalettes.alertErrorText.toULong()),
    )

    class Base(
        val background: Color, val surface: Color, val textPrimary: Color, val textSecondary: Color,
        val textHighlight: Color, val textMuted: Color, val divider: Color, val primary: Color,
    )
    class Button(val converter: ConverterButton, val icon: IconButton, val secondary: SecondaryButton)
    class ConverterButton(val disabledBackground: Color)
    class IconButton(val border: Color)
    class SecondaryButton(val content: Color)
    class Card(val earn: EarnCard)
    class EarnCard(
        val layerGradientColor: app.palette2.LayerGradientColor,
        val border: ColorOpacity,
        val title: Color,
        val description: ColorOpacity,
        val divider: ColorOpacity,
    )
    class ColorToken(val color: Color)
    class TextColors(val link: ColorToken)
    class Overlay(val scrim: ColorToken)
    class Progress(val indicator: Color)
    class Notice(val background: Color, val content: Color)
}

/** The rewards colour tokens of the current theme (BallyTheme provides the palette). */
internal object LocalBallyColors {
    val current: RewardsColors
        @Composable
        @ReadOnlyComposable
        get() = RewardsColors(LocalBallyColorsPalette.current)
}

/** The rewards colour tokens of the default palette, whatever palette the theme provides. */
internal val DefaultBallyColors: RewardsColors by lazy { RewardsColors(ColorsPalette()) }

/** A palette colour with its opacity, as a Compose colour. */
internal fun resolveColor(color: ColorOpacity): Color = color.toColor()

/** The layers of a layered gradient, and the colour stops of one layer. */
internal val app.palette2.LayerGradientColor.layers get() = gradientColorList
internal val app.palette2.GradientColor.colors get() = colorOpacity

// The text styles the rewards layouts read, under the design system's typography names.
internal val Typography.headline: TextStyle get() = modalTitle
internal val Typography.title: TextStyle get() = contentTitle
internal val Typography.subtitle: TextStyle get() = bodyBold
internal val Typography.caption: TextStyle get() = finePrint

/** The text colours the bonus converter reads (hint, primary, accent, surface), from the palette. */
internal class ConverterTextColors(palette: ColorsPalette) {
    val hint = Color(palette.formFieldPalettes.formFieldDefaultLabel.toULong())
    val primary = Color(palette.terrainPalettes.terrainLightTextPrimary.toULong())
    val accent = Color(palette.terrainPalettes.terrainLightLinkActive.toULong())
    val surface = Color(palette.terrainPalettes.terrainLightBg02.toULong())
}

internal val ColorsPalette.text: ConverterTextColors get() = ConverterTextColors(this)

// Sizes of the bonus converter that the design system's Dimens has no token for.
internal val ConverterMinHeight: Dp = 160.dp
internal val InputFieldMinWidth: Dp = 40.dp
internal val IconSizeLarge: Dp = 32.dp
