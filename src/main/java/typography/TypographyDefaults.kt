package typography

/** The app's base text styles (display, headline, title, body, label...), as one object. */
typealias TypographyDefaults = app.typography.ComposeTextStyles
