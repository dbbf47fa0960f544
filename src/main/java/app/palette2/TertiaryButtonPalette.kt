/*
 * Holds tertiary button colours for the active, hover, pressed, loading and disabled states, each
 * with background, text, icon and border values; every ULong defaults to
 * ColorDefaults.defaultColor.
 */
package app.palette2

import app.numeric.ColorDefaults

/**
 * Only the loading state adds a bar colour and a ColorOpacity value, tertButtonLoading, which
 * defaults to ColorOpacity() rather than ColorDefaults. As a data class, copy can change one
 * state's colour and keep the other values.
 */
data class TertiaryButtonPalette(
    val tertButtonActiveBg: ULong = ColorDefaults.defaultColor,
    val tertButtonActiveText: ULong = ColorDefaults.defaultColor,
    val tertButtonActiveIcon: ULong = ColorDefaults.defaultColor,
    val tertButtonActiveBorder: ULong = ColorDefaults.defaultColor,
    val tertButtonHoverBg: ULong = ColorDefaults.defaultColor,
    val tertButtonHoverText: ULong = ColorDefaults.defaultColor,
    val tertButtonHoverIcon: ULong = ColorDefaults.defaultColor,
    val tertButtonHoverBorder: ULong = ColorDefaults.defaultColor,
    val tertButtonPressedBg: ULong = ColorDefaults.defaultColor,
    val tertButtonPressedText: ULong = ColorDefaults.defaultColor,
    val tertButtonPressedIcon: ULong = ColorDefaults.defaultColor,
    val tertButtonPressedBorder: ULong = ColorDefaults.defaultColor,
    val tertButtonLoadingBg: ULong = ColorDefaults.defaultColor,
    val tertButtonLoadingText: ULong = ColorDefaults.defaultColor,
    val tertButtonLoadingIcon: ULong = ColorDefaults.defaultColor,
    val tertButtonLoadingBorder: ULong = ColorDefaults.defaultColor,
    val tertButtonLoadingBar: ULong = ColorDefaults.defaultColor,
    val tertButtonLoading: ColorOpacity = ColorOpacity(),
    val tertButtonDisabledBg: ULong = ColorDefaults.defaultColor,
    val tertButtonDisabledText: ULong = ColorDefaults.defaultColor,
    val tertButtonDisabledIcon: ULong = ColorDefaults.defaultColor,
    val tertButtonDisabledBorder: ULong = ColorDefaults.defaultColor
)
