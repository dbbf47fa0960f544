package casinolanguage

/** Reloads the casino translations on a language change (app.casino.language.CasinoLanguageChangeManager's one implementation). */
typealias CasinoLanguageChangeManager = app.translation.TranslatorSourceHolder
