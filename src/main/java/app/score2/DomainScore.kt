/*
 * Holds the home and away score text, with info, who and an optional period breakdown.
 */
package app.score2

data class DomainScore(val homeScore: String?, val awayScore: String?, val info: String?, val who: String?, val periodInfo: DomainPeriodInfo?)
