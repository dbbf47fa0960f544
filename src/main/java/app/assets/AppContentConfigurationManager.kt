package app.assets

/** The content configuration manager (networking.managers.configuration.content) under the package auth files import. */
typealias AppContentConfigurationManager =
    com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
