/*
 * Maps each bet slip colour role onto one entry of the shared palette, so screens name a role
 * rather than a palette colour. Every property is a getter, so it reads ColorPalette on each
 * access and holds no value of its own.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.typography.ColorPalette

/** The bet slip's colour roles, each one of the app's named colours (app.typography.ColorPalette). */
object AppColors {
    val primary: Color get() = ColorPalette.primary
    val buttonContent: Color get() = ColorPalette.buttonContent
    val accent: Color get() = ColorPalette.accent
    val divider: Color get() = ColorPalette.divider
    /**
     * Same palette entry as divider, so changing only one of these two roles means pointing it at
     * a different ColorPalette entry.
     */
    val rowSeparator: Color get() = ColorPalette.divider
    val border: Color get() = ColorPalette.border
    val loadingGradient: List<Color> get() = ColorPalette.loadingColors()
    val loadingBackground: Color get() = ColorPalette.lightGray
    val jalvedorBackground: Color get() = ColorPalette.background
    /**
     * inactive, iconInactive and disabledIcon all resolve to ColorPalette.disabled, so the three
     * always match.
     */
    val inactive: Color get() = ColorPalette.disabled
    val iconInactive: Color get() = ColorPalette.disabled
    val disabledIcon: Color get() = ColorPalette.disabled
    val iconContainerColor: Color get() = ColorPalette.surfaceContainer
    val iconContainerBorderColor: Color get() = ColorPalette.borderDefault
    val hint: Color get() = ColorPalette.placeholder
    val headerGradientEnd: Color get() = ColorPalette.cardGradientEnd
    val footerGradientEnd: Color get() = ColorPalette.footerBackground
    val closeIconTint: Color get() = ColorPalette.closeButtonTint
    val badgeBackground: Color get() = ColorPalette.notificationBackground
}
