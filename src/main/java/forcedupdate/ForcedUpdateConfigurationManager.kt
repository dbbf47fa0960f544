package forcedupdate

/** The forced-update configuration manager. */
typealias ForcedUpdateConfigurationManager = com.pritebex.ballysports.networking.managers.forcedupdate.ForcedUpdateConfigurationManager
