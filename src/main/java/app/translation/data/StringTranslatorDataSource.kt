package app.translation.data

/**
 * The casino translations loaded for the current language (StringTranslatorRepository).
 */
interface StringTranslatorDataSource {
    /**
     * The translation of label, or null when the dictionary has none.
     */
    fun translate(label: String): String?

    /** The language of the dictionary in use (empty before one is loaded). */
    val currentLanguage: String get() = ""
}
