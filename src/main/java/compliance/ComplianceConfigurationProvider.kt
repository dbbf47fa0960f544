package compliance

/** The compliance configuration manager (its one implementation). */
typealias ComplianceConfigurationProvider = com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
