package dialogtypes

/** The jurisdiction mismatch dialog: its confirm refreshes the jurisdiction. */
typealias JurisdictionErrorDialog = app.dialog2.JurisdictionMismatch
