package configuration

/** The configuration files' API holding the client and base URLs (api.remote.BaseUrlApi). */
typealias ConfigApi = api.remote.BaseUrlApi
