package designtokens

/** The design system's text-style tokens under the name these screens import. */
typealias AppTextStyles = app.typography.ComposeTextStyles
