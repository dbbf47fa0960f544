package com.pritebex.ballysports.models.domain.locale

/** A language the app can run in: its key, language tag, config file and the name shown for it. */
abstract class AppLocale {
    abstract val localeKey: LocaleKey
    abstract val language: String
    abstract val configFile: String
    abstract val displayName: String

    /** Stored (as a data class) under PreferenceKeys.appLocaleKey. */
    enum class LocaleKey {
        EN_US,
        ES_US
    }
}
