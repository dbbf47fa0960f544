/*
 * Holds one set's score text and whether that set was won.
 */
package app.score2

data class DomainSetScore(val score: String?, val setWon:Boolean)
