package com.pritebex.ballysports.domain.managers.localisation

import app.translation.TranslatorSourceHolder
import repositories.StringTranslatorRepositoryApi

/**
 * Loads the casino translation dictionary of [language] (AppLocaleManager calls it on a locale change).
 * The holder's data source is the StringTranslatorRepository, which fetches and stores the dictionary.
 */
internal suspend fun TranslatorSourceHolder.fetchCasinoTranslation(language: String): Boolean =
    (stringTranslatorDataSource as? StringTranslatorRepositoryApi)?.fetchDictionaryForTranslations(language) ?: false
