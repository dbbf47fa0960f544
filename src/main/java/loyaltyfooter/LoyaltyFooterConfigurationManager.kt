package loyaltyfooter

/** The loyalty-points footer configuration manager. */
typealias LoyaltyFooterConfigurationManager = com.pritebex.ballysports.networking.managers.configuration.common.LoyaltyPointFooterConfigurationManager
