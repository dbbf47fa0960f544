/*
 * Holds the login screen's labels as immutable, non-null Strings, including a password-updated
 * message.
 */
package app.locale3

data class LoginScreenLocale(
    val joinButtonLabel: String,
    val loginButtonLabel: String,
    val loginBodyHeaderLabel: String,
    val userIdFieldLabel: String,
    val passwordFieldLabel: String,
    val forgotPasswordLabel: String,
    val footerLabel: String,
    val passwordUpdatedLabel: String,
)
