package jurisdiction

/** The jurisdiction source the analytics read (helpers.holders.JurisdictionHolder). */
typealias JurisdictionProvider = com.pritebex.ballysports.helpers.holders.JurisdictionHolder
