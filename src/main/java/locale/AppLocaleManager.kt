package locale

/** The app's language (applocale.AppLocaleManager). */
typealias AppLocaleManager = applocale.AppLocaleManager
