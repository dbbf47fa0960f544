/*
 * UI effect carrying the token string for a password reset.
 */
package app.navigation3

public data class ResetPassword(val token: String) : UiEffect()
