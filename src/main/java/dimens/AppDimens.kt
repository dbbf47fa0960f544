package dimens

/** The design system's dimension tokens under the name these screens import. */
typealias AppDimens = dimens.Dimens
