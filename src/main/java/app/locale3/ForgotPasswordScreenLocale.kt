/*
 * Holds forgot-password screen text; every label except dontKnowEmailLabel may be null.
 */
package app.locale3

data class ForgotPasswordScreenLocale(
    val forgotPasswordTitle: String?,
    val forgotPasswordDescription: String?,
    val emailFieldLabel: String?,
    val emailFieldErrorLabel: String?,
    val submitButtonLabel: String?,
    val dontKnowEmailLabel: String,
)
