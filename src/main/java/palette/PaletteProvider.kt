package palette

/**
 * The app's light and dark Bally colour palettes, each the full default set of palette groups.
 */
object PaletteProvider {
    val light: ColorsPalette = ColorsPalette()
    val dark: ColorsPalette = ColorsPalette()
}
