package whatsnew

/** The what's-new configuration manager. */
typealias WhatsNewConfigurationManager = com.pritebex.ballysports.networking.managers.whatsnew.WhatsNewConfigurationManager
