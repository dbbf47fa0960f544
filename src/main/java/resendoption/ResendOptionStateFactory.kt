package resendoption

/** Builds the two-factor resend option from the locale: app.locale2.LocaleProvider. */
typealias ResendOptionStateFactory = app.locale2.LocaleProvider
