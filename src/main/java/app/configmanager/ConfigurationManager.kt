package app.configmanager

/** The configuration manager. */
typealias ConfigurationManager = com.pritebex.ballysports.configuration.ConfigurationManager
