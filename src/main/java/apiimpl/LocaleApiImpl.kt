package apiimpl

/** The locale-configuration API (its client sends the requests). */
typealias LocaleApiImpl = api.remote.ProfileApi
