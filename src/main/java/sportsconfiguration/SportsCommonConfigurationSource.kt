package sportsconfiguration

/** The shared sports configuration's source (SportsCommonConfigurationRepository). */
typealias SportsCommonConfigurationSource = configuration.CommonConfigurationRepository
