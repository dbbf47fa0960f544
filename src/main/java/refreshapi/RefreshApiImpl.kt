package refreshapi

/** The refresh API implementation: the NetworkHolder of app.network12 (its client is `network`). */
typealias RefreshApiImpl = app.network12.NetworkHolder
