/*
 * Describes the es-US language as a LanguageLocale whose four properties all have defaults, so
 * SpanishLocale() needs no arguments.
 */
package app.locale3

import com.pritebex.ballysports.models.domain.locale.AppLocale.LocaleKey

data class SpanishLocale(
    override val localeKey: LocaleKey = LocaleKey.ES_US,
    override val language: String = "es-US",
    override val configFile: String = "es-US.json",
    override val displayName: String = "Español",
) : LanguageLocale()
