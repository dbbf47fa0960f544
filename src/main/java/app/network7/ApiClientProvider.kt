package app.network7

/** The jurisdiction endpoints (NetworkHolder); JurisdictionRepository sends through its client. */
interface ApiClientProvider
