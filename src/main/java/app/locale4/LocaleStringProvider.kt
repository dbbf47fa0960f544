package app.locale4

import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.bumptech.glide.f_2

class LocaleStringProvider(private val appLocaleFactory: AppLocaleFactory) {

    /**
     * The getters re-read localeState on each access, so they follow locale changes. A null state
     * uses the f_2 values.
     */
    val strings: ErrorMessageLocale
        get() = appLocaleFactory.localeState.value?.errorMessageLocale ?: f_2.Z()

    val translations: GenericLabel
        get() = appLocaleFactory.localeState.value?.genericLabel ?: f_2.a0()
}
