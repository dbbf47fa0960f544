/*
 * Carries an optional language-switch flag and an untyped, nullable supported-languages map.
 */
package app.language

data class DomainSharedLanguageConfig(
    val isLanguageSwitchEnabled: Boolean?,
    val supportedLanguages: Map<*, *>?
)
