/*
 * Holds a type name, home and away scores as strings, optional info text and optional
 * PeriodScores; toString prints all five fields.
 */
package app.matchday.graphql

data class ScoreWithInfo(
    val typename: String,
    val homeScore: String,
    val awayScore: String,


    val info: String?,


    val periodInfo: PeriodScores?
) {
    override fun toString(): String =
        "Score(__typename=" + typename + ", homeScore=" + homeScore + ", awayScore=" + awayScore + ", info=" + info +
            ", periodInfo=" + periodInfo + ")"
}
