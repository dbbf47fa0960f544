package jurisdiction

/** The jurisdiction manager (sportsbook's com.pritebex.ballysports.domain.managers.JurisdictionManager). */
typealias JurisdictionManager = com.pritebex.ballysports.domain.managers.JurisdictionManager
