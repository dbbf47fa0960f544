package app.locale2

import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import locale.LocaleFactory
import app.model3.ResendText
import resendstate.ResendOptionState

/**
 * Exposes the given AppLocaleFactory through the LocaleFactory type.
 */
class LocaleProvider(
    appLocaleFactory: AppLocaleFactory,
) : LocaleSource {
    val localeFactory: LocaleFactory = appLocaleFactory

    /**
     * The two-factor screen's first resend option: the resend label of the current locale (empty
     * until the locale has loaded).
     */
    fun buildTwoFactorMessage(): ResendOptionState =
        ResendText(localeFactory.uiState.value?.twoFactorAuthLocale?.resend.orEmpty())
}
