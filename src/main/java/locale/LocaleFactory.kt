package locale

/** The app's locale texts (domain.factories.locale.AppLocaleFactory). */
typealias LocaleFactory = com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
