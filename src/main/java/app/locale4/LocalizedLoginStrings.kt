package app.locale4

import app.configuration.AppConfigurationProvider
import app.locale3.ErrorMessageLocale
import app.locale3.GenericLabel
import app.locale3.LoginScreenLocale
import app.navigation6.NavigationDefaults
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.bumptech.glide.f_2

class LocalizedLoginStrings(appConfigurationProvider: AppConfigurationProvider, private val appLocaleFactory: AppLocaleFactory) {

    /**
     * Read once at construction. A null content config or auth section falls back to
     * NavigationDefaults.defaultDomain.
     */
    val domain: String = appConfigurationProvider.getContentConfig()?.auth?.getPhoneNumberRegex() ?: NavigationDefaults.defaultDomain

    val strings: ErrorMessageLocale
        get() = appLocaleFactory.localeState.value?.errorMessageLocale ?: f_2.Z()

    val translations: GenericLabel
        get() = appLocaleFactory.localeState.value?.genericLabel ?: f_2.a0()

    /**
     * Re-read on every access. While no locale state is loaded, the literal values below are
     * returned.
     */
    val loginLabels: LoginScreenLocale
        get() = appLocaleFactory.localeState.value?.loginScreenLocale ?: LoginScreenLocale(
            join = "button__label_join",
            login = "button__label_login",
            header = "login__body_header",
            label = "login__field_user_id",
            password = "login__password",
            forgotPassword = "login__forgot_password",
            footerLabel = "login__footer_label",
            updatePassword = "login__password_updated"
        )
}
