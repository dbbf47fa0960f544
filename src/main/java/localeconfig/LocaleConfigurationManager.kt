package localeconfig

/** The locale configuration (localemanager.LocaleConfigurationManager). */
typealias LocaleConfigurationManager = localemanager.LocaleConfigurationManager
