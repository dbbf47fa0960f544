package theme

/** The app's dimensions (ui's dimens.Dimens) under the name the theme's users import. */
typealias Dimens = dimens.Dimens
