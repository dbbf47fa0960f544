package useragent

/** The app's user agent suffix provider (app.providers.UserAgentProvider) under this package's name. */
typealias UserAgentProvider = app.providers.UserAgentProvider
