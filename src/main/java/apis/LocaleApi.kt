package apis

/** The locale-configuration API. */
typealias LocaleApi = services.LocaleApi
