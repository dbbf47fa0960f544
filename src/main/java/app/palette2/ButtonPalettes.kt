/*
 * Holds three button palettes, each defaulting to a fresh instance.
 */
package app.palette2

data class ButtonPalettes(
    val primaryButtonPalette: PrimaryButtonPalette = PrimaryButtonPalette(),
    val secondaryButtonPalette: SecondaryButtonPalette = SecondaryButtonPalette(),
    val tertiaryButtonPalette: TertiaryButtonPalette = TertiaryButtonPalette()
) {
    /**
     * Getters build a new wrapper on every read and, being outside the constructor, take no part
     * in equals or copy.
     */
    val primary: PrimaryButtonColors get() = PrimaryButtonColors(primaryButtonPalette)
    val secondary: SecondaryButtonColors get() = SecondaryButtonColors(secondaryButtonPalette)
    val tertiary: TertiaryButtonColors get() = TertiaryButtonColors(tertiaryButtonPalette)
}
