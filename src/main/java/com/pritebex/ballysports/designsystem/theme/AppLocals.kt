package com.pritebex.ballysports.designsystem.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Colour roles the footer reads as `LocalAppColors.current.<group>.<role>`, taken from the design
 * tokens: the footer sits on [ColorPalette.footerBackground], so its text is white, and the language
 * switcher's selected item (on a white handle) takes the footer's dark colour.
 */
object LocalAppColors {
    val current: AppColorRoles = AppColorRoles(
        footer = FooterColors(text = Color.White, switcherBackground = ColorPalette.footerGradientEnd.first()),
        languageSwitcher = LanguageSwitcherColors(
            item = SwitcherItemColors(selectedText = ColorPalette.footerBackground, unselectedText = Color.White),
        ),
    )
}

class AppColorRoles(val footer: FooterColors, val languageSwitcher: LanguageSwitcherColors)

class FooterColors(val text: Color, val switcherBackground: Color)

class LanguageSwitcherColors(val item: SwitcherItemColors)

class SwitcherItemColors(val selectedText: Color, val unselectedText: Color)

/** Text roles the footer reads as `LocalAppTypography.current.<role>`, from [ComposeTextStyles]. */
object LocalAppTypography {
    val current: AppTypographyRoles = AppTypographyRoles(
        label = ComposeTextStyles.footerLabel,
        body = ComposeTextStyles.footerText,
        selectedLanguage = ComposeTextStyles.footerLabel.copy(fontWeight = FontWeight.Bold),
        unselectedLanguage = ComposeTextStyles.footerLabel,
    )
}

class AppTypographyRoles(
    val label: TextStyle,
    val body: TextStyle,
    val selectedLanguage: TextStyle,
    val unselectedLanguage: TextStyle,
)
