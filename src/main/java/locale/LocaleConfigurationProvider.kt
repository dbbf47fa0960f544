package locale

/** The locale configuration manager (its one implementation). */
typealias LocaleConfigurationProvider = com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
