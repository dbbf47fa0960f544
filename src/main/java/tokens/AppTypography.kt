package tokens

/** The design system's text-style tokens under the name these screens import. */
typealias AppTypography = app.typography.ComposeTextStyles
