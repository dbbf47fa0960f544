/*
 * Immutable UI state for the language picker. It holds the screen texts, the offered locales, the
 * locale shown at start and the locale now chosen.
 */
package app.settings.language

import app.locale3.AppLocale

data class AccountLanguageSelectionUiState(
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val availableLocales: List<AppLocale>,
    val initialLocale: AppLocale,
    val selectedLocale: AppLocale,
) {
    /**
     * Derived once when the instance is built, so each copy() with a new selectedLocale recomputes
     * it. With initial A and selected B it is true; selecting A again gives false.
     */
    val localeChanged = initialLocale != selectedLocale

    companion object {
        /**
         * Passes every argument straight to the constructor, so it behaves the same as calling the
         * constructor directly.
         */
        fun create(
            title: String,
            description: String,
            primaryButtonText: String,
            availableLocales: List<AppLocale>,
            initialLocale: AppLocale,
            selectedLocale: AppLocale,
        ): AccountLanguageSelectionUiState {
            return AccountLanguageSelectionUiState(
                title = title,
                description = description,
                primaryButtonText = primaryButtonText,
                availableLocales = availableLocales,
                initialLocale = initialLocale,
                selectedLocale = selectedLocale,
            )
        }
    }
}
