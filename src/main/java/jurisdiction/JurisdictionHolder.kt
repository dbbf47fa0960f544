package jurisdiction

/** Holds the user's jurisdiction. */
typealias JurisdictionHolder = com.pritebex.ballysports.helpers.holders.JurisdictionHolder
