package casinohost

/**
 * Supplied by the host app: the header back button. The casino reads it through the provider's fields; it declares no members.
 */
interface HeaderApi
