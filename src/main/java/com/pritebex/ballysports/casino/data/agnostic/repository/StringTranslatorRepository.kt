package com.pritebex.ballysports.casino.data.agnostic.repository

import com.pritebex.ballysports.casino.network.implementation.CasinoNetworkImpl
import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import app.translation.data.StringTranslatorDataSource
import repositories.StringTranslatorRepositoryApi
import app.casino.results.ActionMarker
import app.casino.results.CasinoNetworkResult
import app.casino3.StringMapTypeToken
import translation.StringTranslationApi
import translation.StringTranslationApiImpl

/**
 * This is our translation repository. It is responsible for making the initial network call
 * and storing the dictionary.
 *
 */
internal class StringTranslatorRepository(
    private val stringTranslationApi: StringTranslationApi,
) : StringTranslatorRepositoryApi, StringTranslatorDataSource {

    /** This stores all of our mappings from untranslated string to translation.
     * key - original || value - translated version
     */
    private val translations = mutableMapOf<String, String>()

    /** This holds the current language used */
    override var currentLanguage = ""
        private set

    /**
     * Initial network call to request the new dictionary.
     *
     * @param newLanguage the language we want to request a dictionary for
     * @return true if dictionary successfully requested and stored
     */
    override suspend fun fetchDictionaryForTranslations(newLanguage: String): Boolean {
        val translationApi = stringTranslationApi as StringTranslationApiImpl
        // Supplies the runtime type that the response body is parsed into, matching the
        // String-to-String map declared below.
        val type = StringMapTypeToken().type
        val config = (translationApi.casinoNetworkApi as CasinoNetworkImpl).clientInfo()
        // With jurisdiction "NJ" and newLanguage "en", the request path becomes
        // "assets/NJ/android/products/casino/localisation/en.json".
        val localisationPath = "assets/" + config.jurisdiction + "/android/products/casino/localisation"
        val localizationResponse: CasinoNetworkResult =
            translationApi.casinoNetworkApi.request(
                CasinoBaseUrlType.WEB,
                "$localisationPath/$newLanguage.json",
                "",
                type,
                CasinoRequestType.GET
            )

        // Only an ActionMarker result counts as success. Any other result returns false and leaves
        // the previous dictionary and currentLanguage as they were.
        return if (localizationResponse.response is ActionMarker) {
            // The dictionary is replaced, not merged, so keys from the previous language can't
            // survive a switch.
            translations.clear()
            translations += localizationResponse.response.payload as HashMap<String, String>
            currentLanguage = newLanguage
            true
        } else false
    }

    override fun translate(label: String): String? = translations[label]
}
