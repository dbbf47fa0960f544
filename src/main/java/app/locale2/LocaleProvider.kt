package app.locale2

import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import locale.LocaleFactory

/**
 * Exposes the given AppLocaleFactory through the LocaleFactory type.
 */
class LocaleProvider(
    appLocaleFactory: AppLocaleFactory,
) : LocaleSource {
    val localeFactory: LocaleFactory = appLocaleFactory
}
