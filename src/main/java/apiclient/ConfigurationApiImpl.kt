package apiclient

/** The configuration API (its client sends the requests). */
typealias ConfigurationApiImpl = api.remote.SessionApi
