package app.locale4

import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory

class LocaleStringProvider(private val appLocaleFactory: AppLocaleFactory) {

    /**
     * The getters re-read localeState on each access, so they follow locale changes. A null state
     * builds the texts from the locale configuration as it stands (the factory's create()).
     */
    val strings: ErrorMessageLocale
        get() = appLocaleFactory.localeState.value?.errorMessageLocale ?: appLocaleFactory.create().errorMessageLocale!!

    val translations: GenericLabel
        get() = appLocaleFactory.localeState.value?.genericLabel ?: appLocaleFactory.create().genericLabel!!
}
