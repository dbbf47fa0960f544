package app.casino.language

/**
 * Reloads the casino translations when the app language changes (TranslatorSourceHolder).
 */
interface CasinoLanguageChangeManager
