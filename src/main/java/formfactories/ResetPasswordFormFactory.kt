package formfactories

import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory

/**
 * The texts the reset-password form is built from: the validation messages and the generic
 * labels of the current locale. While no locale is loaded they are built from the locale
 * configuration as it stands (empty texts for missing keys).
 */
class ResetPasswordFormFactory(val localeFactory: AppLocaleFactory) {
    fun inputFieldLocale(): ErrorMessageLocale =
        localeFactory.appLocaleUiState.value?.errorMessageLocale ?: localeFactory.create().errorMessageLocale!!

    fun resetPasswordFieldLocale(): GenericLabel =
        localeFactory.appLocaleUiState.value?.genericLabel ?: localeFactory.create().genericLabel!!
}
