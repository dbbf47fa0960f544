package app.score

/**
 * Score Bounds model
 *
 */
data class ScoreBounds(
    val maxHomeScore: Int?,
    val maxAwayScore: Int?,
    val minHomeScore: Int?,
    val minAwayScore: Int?
)
