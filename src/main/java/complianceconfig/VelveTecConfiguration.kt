package complianceconfig

/** The geolocation-check timings of the compliance configuration (app.compliance.ComplianceConfig2). */
typealias VelveTecConfiguration = app.compliance.ComplianceConfig2
