package app.jurisdiction

/** The jurisdiction source (helpers.holders.JurisdictionHolder). */
typealias JurisdictionProvider = com.pritebex.ballysports.helpers.holders.JurisdictionHolder
