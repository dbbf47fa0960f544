/*
 * Holds a home and an away score as nullable integers rather than text.
 */
package app.score2

data class DomainSelectionScore(val homeScore:Int?, val awayScore:Int?)
