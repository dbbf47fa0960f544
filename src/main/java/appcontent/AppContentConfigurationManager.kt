package appcontent

/** The app-content configuration manager. */
typealias AppContentConfigurationManager = com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
