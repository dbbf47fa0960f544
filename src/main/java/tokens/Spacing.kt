package tokens

/** The design system's dimension tokens under the name these screens import. */
typealias Spacing = dimens.Dimens
