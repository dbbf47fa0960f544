package configurationcontract

/** The configuration manager's contract. */
typealias ConfigurationManager = com.pritebex.ballysports.configuration.ConfigurationManagerContract
