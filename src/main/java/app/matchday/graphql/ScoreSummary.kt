/*
 * Holds a type name plus home and away scores as strings.
 */
package app.matchday.graphql

data class ScoreSummary(
    val typename: String,
    val homeScore: String,
    val awayScore: String,
) {
    override fun toString(): String =
        "Score1(__typename=" + typename + ", homeScore=" + homeScore + ", awayScore=" + awayScore + ")"
}
