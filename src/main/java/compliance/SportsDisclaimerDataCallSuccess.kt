package compliance

/** The loaded sports disclaimer (app.compliance.DomainDisclaimerResponse). */
typealias SportsDisclaimerDataCallSuccess = app.compliance.DomainDisclaimerResponse
