package app.typography

/** The design system's dimension tokens under the name these screens import. */
typealias ComposeDimens = dimens.Dimens
