package compliance

/** The geolocation-check timings of the compliance configuration (app.compliance.ComplianceConfig2). */
typealias GeoComplyConfig = app.compliance.ComplianceConfig2
