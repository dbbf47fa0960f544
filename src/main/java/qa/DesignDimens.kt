package qa

/** The design system's dimension tokens under the name these screens import. */
typealias DesignDimens = dimens.Dimens
