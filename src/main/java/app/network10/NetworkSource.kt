package app.network10

/** The one-time-password API (auth/otp); NetworkWrapper implements it with its network client. */
interface NetworkSource
