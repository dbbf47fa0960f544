package casinohost

/**
 * Supplied by the host app: feature navigation. The casino reads it through the provider's fields; it declares no members.
 */
interface NavigationApi
