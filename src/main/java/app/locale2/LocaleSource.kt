package app.locale2

/** A source of the app's locale texts (LocaleProvider). */
interface LocaleSource
