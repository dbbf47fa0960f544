package apiimpl

/** The forced-update configuration API (its client sends the requests). */
typealias ForcedUpdateApiImpl = api.remote.ContentApi
