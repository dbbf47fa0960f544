package styles

/** The design system's text-style tokens under the name these screens import. */
typealias TextStyles = app.typography.ComposeTextStyles
