package app.logout

/**
 * Nullable, so null is a third state distinct from false.
 */
internal data class DomainLogoutConfig(val showLogoutPopup: Boolean?)
