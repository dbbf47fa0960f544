/*
 * Holds the localized two-factor verification strings: locked and expired errors, code prompts and
 * send actions.
 */
package app.locale3

data class TwoFactorAuthLocale(
    val accountLockedErrorMessage: String,
    val tokenExpiredErrorMessage: String,
    val accountLockedErrorHyperlinkText: String,
    val enterVerificationCode: String,
    val enterVerificationDescription: String,
    val didNotGetIt: String,
    val cantVerifyNumberText: String,
    val resend: String,
    val send: String
)
