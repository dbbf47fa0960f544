package compliance

/** Access to the compliance configuration (appconfig.ComplianceConfigProvider). */
typealias ComplianceConfigProvider = appconfig.ComplianceConfigProvider
