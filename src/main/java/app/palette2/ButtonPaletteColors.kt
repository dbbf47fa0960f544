/*
 * Converts each button palette into Compose Colors once, in the constructor, so every field keeps
 * the value it read at that moment. All three classes share one layout: five states (active,
 * hover, pressed, loading, disabled), each with a background, text, icon and border colour, plus a
 * loading bar and a gradient field. That makes 22 fields per class.
 */
package app.palette2

import androidx.compose.ui.graphics.Color

// Compose colours of the three button palettes, whose fields hold the colours as packed longs. The
// stateful buttons read these (ButtonPalettes.primary / secondary / tertiary); the loading gradient
// runs from the loading background to the loading bar colour.

class PrimaryButtonColors(palette: PrimaryButtonPalette) {
    /**
     * toULong keeps the long's 64 bits as they are, so the Color constructor reads them as packed
     * colour bits. For example, 0xFF000000L shl 32 is negative as a Long, but it becomes the ULong
     * with the same bits, which is opaque black.
     */
    val primButtonActiveBg: Color = Color(palette.primButtonActiveBg.toULong())
    val primButtonActiveText: Color = Color(palette.primButtonActiveText.toULong())
    val primButtonActiveIcon: Color = Color(palette.primButtonActiveIcon.toULong())
    val primButtonActiveBorder: Color = Color(palette.primButtonActiveBorder.toULong())
    val primButtonHoverBg: Color = Color(palette.primButtonHoverBg.toULong())
    val primButtonHoverText: Color = Color(palette.primButtonHoverText.toULong())
    val primButtonHoverIcon: Color = Color(palette.primButtonHoverIcon.toULong())
    val primButtonHoverBorder: Color = Color(palette.primButtonHoverBorder.toULong())
    val primButtonPressedBg: Color = Color(palette.primButtonPressedBg.toULong())
    val primButtonPressedText: Color = Color(palette.primButtonPressedText.toULong())
    val primButtonPressedIcon: Color = Color(palette.primButtonPressedIcon.toULong())
    val primButtonPressedBorder: Color = Color(palette.primButtonPressedBorder.toULong())
    /**
     * Loading is the only state with a fifth colour, the bar, which comes after its border.
     */
    val primButtonLoadingBg: Color = Color(palette.primButtonLoadingBg.toULong())
    val primButtonLoadingText: Color = Color(palette.primButtonLoadingText.toULong())
    val primButtonLoadingIcon: Color = Color(palette.primButtonLoadingIcon.toULong())
    val primButtonLoadingBorder: Color = Color(palette.primButtonLoadingBorder.toULong())
    /**
     * primButtonLoadingGradient at the end of this class reads this same palette field.
     */
    val primButtonLoadingBar: Color = Color(palette.primButtonLoadingBar.toULong())
    val primButtonDisabledBg: Color = Color(palette.primButtonDisabledBg.toULong())
    val primButtonDisabledText: Color = Color(palette.primButtonDisabledText.toULong())
    val primButtonDisabledIcon: Color = Color(palette.primButtonDisabledIcon.toULong())
    val primButtonDisabledBorder: Color = Color(palette.primButtonDisabledBorder.toULong())
    /**
     * Built from the same palette field as primButtonLoadingBar, so the two fields always hold
     * equal colours.
     */
    val primButtonLoadingGradient: Color = Color(palette.primButtonLoadingBar.toULong())
}

/**
 * Mirrors PrimaryButtonColors field for field under the sec prefix and converts the same way
 * through toULong. Each class lists its fields by hand, so a colour added to one class does not
 * appear in the others.
 */
class SecondaryButtonColors(palette: SecondaryButtonPalette) {
    val secButtonActiveBg: Color = Color(palette.secButtonActiveBg.toULong())
    val secButtonActiveText: Color = Color(palette.secButtonActiveText.toULong())
    val secButtonActiveIcon: Color = Color(palette.secButtonActiveIcon.toULong())
    val secButtonActiveBorder: Color = Color(palette.secButtonActiveBorder.toULong())
    val secButtonHoverBg: Color = Color(palette.secButtonHoverBg.toULong())
    val secButtonHoverText: Color = Color(palette.secButtonHoverText.toULong())
    val secButtonHoverIcon: Color = Color(palette.secButtonHoverIcon.toULong())
    val secButtonHoverBorder: Color = Color(palette.secButtonHoverBorder.toULong())
    val secButtonPressedBg: Color = Color(palette.secButtonPressedBg.toULong())
    val secButtonPressedText: Color = Color(palette.secButtonPressedText.toULong())
    val secButtonPressedIcon: Color = Color(palette.secButtonPressedIcon.toULong())
    val secButtonPressedBorder: Color = Color(palette.secButtonPressedBorder.toULong())
    val secButtonLoadingBg: Color = Color(palette.secButtonLoadingBg.toULong())
    val secButtonLoadingText: Color = Color(palette.secButtonLoadingText.toULong())
    val secButtonLoadingIcon: Color = Color(palette.secButtonLoadingIcon.toULong())
    val secButtonLoadingBorder: Color = Color(palette.secButtonLoadingBorder.toULong())
    val secButtonLoadingBar: Color = Color(palette.secButtonLoadingBar.toULong())
    val secButtonDisabledBg: Color = Color(palette.secButtonDisabledBg.toULong())
    val secButtonDisabledText: Color = Color(palette.secButtonDisabledText.toULong())
    val secButtonDisabledIcon: Color = Color(palette.secButtonDisabledIcon.toULong())
    val secButtonDisabledBorder: Color = Color(palette.secButtonDisabledBorder.toULong())
    /**
     * Read from secButtonLoadingBar's palette field, so it always equals secButtonLoadingBar.
     */
    val secButtonLoadingGradient: Color = Color(palette.secButtonLoadingBar.toULong())
}

/**
 * Passes each palette field to Color as it is, with no toULong step. Compose treats a ULong
 * argument as packed colour bits but an Int or Long argument as an 0xAARRGGBB value, so the
 * palette fields' type decides how these colours are read.
 */
class TertiaryButtonColors(palette: TertiaryButtonPalette) {
    val tertButtonActiveBg: Color = Color(palette.tertButtonActiveBg)
    val tertButtonActiveText: Color = Color(palette.tertButtonActiveText)
    val tertButtonActiveIcon: Color = Color(palette.tertButtonActiveIcon)
    val tertButtonActiveBorder: Color = Color(palette.tertButtonActiveBorder)
    val tertButtonHoverBg: Color = Color(palette.tertButtonHoverBg)
    val tertButtonHoverText: Color = Color(palette.tertButtonHoverText)
    val tertButtonHoverIcon: Color = Color(palette.tertButtonHoverIcon)
    val tertButtonHoverBorder: Color = Color(palette.tertButtonHoverBorder)
    val tertButtonPressedBg: Color = Color(palette.tertButtonPressedBg)
    val tertButtonPressedText: Color = Color(palette.tertButtonPressedText)
    val tertButtonPressedIcon: Color = Color(palette.tertButtonPressedIcon)
    val tertButtonPressedBorder: Color = Color(palette.tertButtonPressedBorder)
    val tertButtonLoadingBg: Color = Color(palette.tertButtonLoadingBg)
    val tertButtonLoadingText: Color = Color(palette.tertButtonLoadingText)
    val tertButtonLoadingIcon: Color = Color(palette.tertButtonLoadingIcon)
    val tertButtonLoadingBorder: Color = Color(palette.tertButtonLoadingBorder)
    val tertButtonLoadingBar: Color = Color(palette.tertButtonLoadingBar)
    val tertButtonDisabledBg: Color = Color(palette.tertButtonDisabledBg)
    val tertButtonDisabledText: Color = Color(palette.tertButtonDisabledText)
    val tertButtonDisabledIcon: Color = Color(palette.tertButtonDisabledIcon)
    val tertButtonDisabledBorder: Color = Color(palette.tertButtonDisabledBorder)
    /**
     * Read from the same palette field as tertButtonLoadingBar, so the two are always equal.
     */
    val tertButtonLoadingGradient: Color = Color(palette.tertButtonLoadingBar)
}
