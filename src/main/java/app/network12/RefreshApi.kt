package app.network12

/** The refresh API (auth/refresh); NetworkHolder implements it with its network client. */
interface RefreshApi
