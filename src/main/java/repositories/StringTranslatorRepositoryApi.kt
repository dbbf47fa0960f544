package repositories

/**
 * Loads the casino translation dictionary of a language (StringTranslatorRepository).
 */
interface StringTranslatorRepositoryApi {
    suspend fun fetchDictionaryForTranslations(newLanguage: String): Boolean
}
