package styles

/** The design system's colour tokens under the name these screens import. */
typealias AppColors = app.typography.ColorPalette
