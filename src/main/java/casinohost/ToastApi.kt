package casinohost

/**
 * Supplied by the host app: toasts. The casino reads it through the provider's fields; it declares no members.
 */
interface ToastApi
