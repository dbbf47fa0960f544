package casinohost

/**
 * Supplied by the host app: the loading indicator. The casino reads it through the provider's fields; it declares no members.
 */
interface LoadingApi
