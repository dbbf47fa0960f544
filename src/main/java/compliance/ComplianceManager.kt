package compliance

/** The compliance configuration manager (its one implementation). */
typealias ComplianceManager = com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
