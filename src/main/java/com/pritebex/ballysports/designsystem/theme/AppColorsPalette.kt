package com.pritebex.ballysports.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/** Main colour roles of the banners: surface, its content, border, divider and link. */
class MainColors(
    val background: Color,
    val onBackground: Color,
    val text: Color,
    val border: Color,
    val divider: Color,
    val link: Color,
)

/** Colours of one button kind. */
class ButtonRoleColors(val background: Color, val content: Color)

class ButtonColorGroups(val primary: ButtonRoleColors)

/** The theme's colour roles read as `LocalAppColorsPalette.current.main.x` / `.button.primary.x`. */
class AppColorsPalette(val main: MainColors, val button: ButtonColorGroups)

/** Colour roles from the design tokens ([ColorPalette]); screens read them through the local. */
val LocalAppColorsPalette = staticCompositionLocalOf {
    AppColorsPalette(
        main = MainColors(
            background = ColorPalette.darkBackground,
            onBackground = Color.White,
            text = ColorPalette.textPrimary,
            border = ColorPalette.border,
            divider = ColorPalette.divider,
            link = ColorPalette.link,
        ),
        button = ButtonColorGroups(primary = ButtonRoleColors(ColorPalette.primary, ColorPalette.buttonContent)),
    )
}

/** Title role of [LocalAppTypography] (the banners' headings). */
val AppTypographyRoles.title: TextStyle get() = ComposeTextStyles.title

/** Action role of [LocalAppTypography] (links and button labels). */
val AppTypographyRoles.action: TextStyle get() = ComposeTextStyles.action
