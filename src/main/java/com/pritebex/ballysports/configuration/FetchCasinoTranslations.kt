/*
 * Fetches the casino translation dictionary for the language of the current app locale.
 */
package com.pritebex.ballysports.configuration

import com.pritebex.ballysports.casino.data.agnostic.repository.StringTranslatorRepository

internal suspend fun ConfigurationManager.fetchCasinoTranslations(): Any? {
    val currentLanguageCode = appLocaleManager.getCurrentAppLocale().language
    // A hard cast: a data source of any other type throws ClassCastException here.
    val agnosticTranslatorRepository =
        casinoLanguageChangeManager.stringTranslatorDataSource
            as StringTranslatorRepository

    return agnosticTranslatorRepository.fetchDictionaryForTranslations(currentLanguageCode)
}
