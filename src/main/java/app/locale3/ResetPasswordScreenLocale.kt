/*
 * Holds reset-password screen text, including helper error and explainer, all non-null.
 */
package app.locale3

data class ResetPasswordScreenLocale(
    val title: String,
    val description: String,
    val resetPasswordButton: String,
    val newPassword: String,
    val helperError: String,
    val explainer: String,
)
