package translation

/**
 * The web CDN that serves the casino translation files (StringTranslationApiImpl).
 */
interface StringTranslationApi
