/*
 * Supplies the error, generic and login-screen texts for the current locale, plus a phone-number
 * pattern. Each of the three text getters re-reads the factory's localeState on every access, so
 * the values follow locale changes.
 */
package app.locale4

import app.providers.UniversalOnboardingProvider as AppConfigurationProvider
import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import app.locale3.LoginScreenLocale
import defaults.Defaults
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.bumptech.glide.f_2

class LocalizedLoginStrings(appConfigurationProvider: AppConfigurationProvider, private val appLocaleFactory: AppLocaleFactory) {

    /**
     * Read once at construction. A null content config or auth section falls back to
     * the default phone-number pattern (Defaults.PHONE_NUMBER_REGEX).
     */
    val domain: String = appConfigurationProvider.contentConfig?.auth?.phoneNumberRegex ?: Defaults.PHONE_NUMBER_REGEX

    /**
     * With no locale state, a fresh locale is built with create() and its error texts are taken;
     * the !! throws if that section is null.
     */
    val strings: ErrorMessageLocale
        get() = appLocaleFactory.localeState.value?.errorMessageLocale ?: appLocaleFactory.create().errorMessageLocale!!

    /**
     * Same fallback as strings, applied to the generic labels.
     */
    val translations: GenericLabel
        get() = appLocaleFactory.localeState.value?.genericLabel ?: appLocaleFactory.create().genericLabel!!

    /**
     * With no locale state the factory is not called; a new LoginScreenLocale of fixed strings is
     * built on each read instead.
     */
    val loginLabels: LoginScreenLocale
        get() = appLocaleFactory.localeState.value?.loginScreenLocale ?: LoginScreenLocale(
            joinButtonLabel = "button__label_join",
            loginButtonLabel = "button__label_login",
            loginBodyHeaderLabel = "login__body_header",
            userIdFieldLabel = "login__field_user_id",
            passwordFieldLabel = "login__password",
            forgotPasswordLabel = "login__forgot_password",
            footerLabel = "login__footer_label",
            passwordUpdatedLabel = "login__password_updated"
        )
}
