package tokens

/** The design system's colour tokens under the name these screens import. */
typealias Palette = app.typography.ColorPalette
