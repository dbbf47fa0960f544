package com.pritebex.ballysports.models.domain.locale

/** A language the app can run in: its key, language tag, config file and the name shown for it. */
abstract class AppLocale {
    abstract val localeKey: LocaleKey
    abstract val language: String
    abstract val configFile: String
    abstract val displayName: String

    /** The names of the language and of the region of [language] (a BCP 47 tag such as "en-US"), in the device's language. */
    fun languageName(): String = java.util.Locale.forLanguageTag(language).displayLanguage
    fun regionName(): String = java.util.Locale.forLanguageTag(language).displayCountry

    /** Stored (as a data class) under PreferenceKeys.appLocaleKey. */
    enum class LocaleKey {
        EN_US,
        ES_US
    }
}
