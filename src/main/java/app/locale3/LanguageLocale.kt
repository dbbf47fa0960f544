package app.locale3

/** A locale chosen by language (the Spanish one); its fields come from the subclass. */
abstract class LanguageLocale : AppLocale()
