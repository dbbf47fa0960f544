/*
 * Holds a home and away score, kept as strings rather than numbers, together with the type name,
 * compared and hashed on all three fields.
 */
package app.matchday.graphql

class ScoreBasic(
    val typename: String,
    val homeScore: String,
    val awayScore: String,
) {
    /**
     * Scores compare as text, so "1" and "01" count as different.
     */
    override fun equals(other: Any?): Boolean =
        other is ScoreBasic &&
            typename == other.typename &&
            homeScore == other.homeScore &&
            awayScore == other.awayScore

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + homeScore.hashCode()
        result = 31 * result + awayScore.hashCode()
        return result
    }

    override fun toString(): String =
        "Score1(__typename=$typename, homeScore=$homeScore, awayScore=$awayScore)"
}
