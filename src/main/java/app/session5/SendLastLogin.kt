/*
 * Holds an optional last-login string value, null when absent.
 */
package app.session5

data class SendLastLogin(val lastLogin: String?)
