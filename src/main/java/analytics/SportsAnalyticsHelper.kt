package analytics

/** The sports analytics helper (implemented by SportsFirebaseAnalyticsHelper). */
typealias SportsAnalyticsHelper = sportsanalytics.SportsAnalyticsHelper
