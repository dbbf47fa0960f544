package otpapi

/** The one-time-password API implementation: app.network10's NetworkWrapper (its client is `network`). */
internal typealias NetworkSourceImpl = app.network10.NetworkWrapper
