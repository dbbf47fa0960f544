/*
 * Holds the home and away score of one period as nullable strings.
 */
package app.score2

data class DomainPeriodScore(val homeScore: String?, val awayScore: String?)
