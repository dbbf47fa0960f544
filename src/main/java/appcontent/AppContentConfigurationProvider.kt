package appcontent

/** The app-content configuration manager (its one implementation). */
typealias AppContentConfigurationProvider = com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
