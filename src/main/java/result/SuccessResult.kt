/*
 * The successful password-reset outcome, carrying nullable reset data and a language config; its
 * toString prints Success(...) instead of the class name.
 */
package result

import app.language.DomainSharedLanguageConfig
import passwordreset.SharedResetPassword2

data class SuccessResult(val resetPassword: SharedResetPassword2?, val languageConfig: DomainSharedLanguageConfig?) : PasswordResetResult() {
    override fun toString(): String = "Success(resetPassword=$resetPassword, languageConfig=$languageConfig)"
}
