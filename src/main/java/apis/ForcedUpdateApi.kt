package apis

/** The forced-update configuration API. */
typealias ForcedUpdateApi = services.ForcedUpdateApi
