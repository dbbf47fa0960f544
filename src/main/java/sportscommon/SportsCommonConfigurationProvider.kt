package sportscommon

/** The shared sports configuration manager (its one implementation). */
typealias SportsCommonConfigurationProvider = com.pritebex.ballysports.networking.managers.configuration.sports.SportsCommonConfigurationManager
