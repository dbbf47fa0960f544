package casinohost

/**
 * Supplied by the host app: the user agent. The casino reads it through the provider's fields; it declares no members.
 */
interface UserAgentApi
