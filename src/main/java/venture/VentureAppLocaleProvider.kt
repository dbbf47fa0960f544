package venture

/** The brand's app-locale provider that LocaleResolver is handed; nothing in the app reads it. */
class VentureAppLocaleProvider
