package compliance

/** The compliance configuration manager. */
typealias ComplianceConfigurationManager = com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
