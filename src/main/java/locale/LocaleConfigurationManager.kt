package locale

/** The locale configuration manager under the package config.ConfigurationManagers imports it from. */
typealias LocaleConfigurationManager = localemanager.LocaleConfigurationManager
