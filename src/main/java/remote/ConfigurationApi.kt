package remote

/** The configuration API. */
typealias ConfigurationApi = services.ConfigurationApi
