package currency

/** The currency configuration manager (its one implementation). */
typealias CurrencyConfigurationSource = com.pritebex.ballysports.networking.managers.configuration.common.currency.CurrencyConfigurationManager
