/*
 * Exposes the translator data source to consumers through the CasinoLanguageChangeManager
 * interface.
 */
package app.translation

import app.casino.language.CasinoLanguageChangeManager
import app.translation.data.StringTranslatorDataSource

class TranslatorSourceHolder(
    val stringTranslatorDataSource: StringTranslatorDataSource,
) : CasinoLanguageChangeManager
