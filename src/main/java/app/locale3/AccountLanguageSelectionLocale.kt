/*
 * Holds the title, description and main button text for choosing an account language.
 */
package app.locale3

data class AccountLanguageSelectionLocale(
    val title: String,
    val description: String,
    val primaryButtonText: String,
)
