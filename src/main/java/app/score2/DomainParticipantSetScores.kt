/*
 * Holds one participant's set results: nullable wins, each set's score, and current set and point
 * text.
 */
package app.score2

data class DomainParticipantSetScores(
    val wins: Int?,
    val setScores: List<DomainSetScore>,
    val currentSetScore: String?,
    val currentPoint: String?,
)
