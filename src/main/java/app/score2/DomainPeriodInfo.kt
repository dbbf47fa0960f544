/*
 * Describes a match's periods: their scores, whether home serves, and their count, each nullable.
 */
package app.score2

data class DomainPeriodInfo(val scores: List<DomainPeriodScore>?, val homeServe: Boolean?, val numberOfPeriods: Int?)
