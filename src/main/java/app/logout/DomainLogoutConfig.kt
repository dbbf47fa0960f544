/*
 * Carries an optional flag for showing the logout popup, which may be null.
 */
package app.logout

data class DomainLogoutConfig(val showLogoutPopup: Boolean?)
