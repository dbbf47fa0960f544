package remote

/** The view-configuration API. */
typealias ViewConfigApiImpl = api.remote.ViewConfigApi
