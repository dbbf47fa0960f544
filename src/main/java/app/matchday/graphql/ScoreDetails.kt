/*
 * Holds a score with home and away values as strings, optional info and who texts, and optional
 * PeriodDetails; toString prints all six fields.
 */
package app.matchday.graphql

data class ScoreDetails(

    val typename: String,
    val homeScore: String,
    val awayScore: String,


    val info: String?,


    val who: String?,

    val periodInfo: PeriodDetails?
) {
    override fun toString(): String =
        "Score(__typename=" + typename + ", homeScore=" + homeScore + ", awayScore=" + awayScore + ", info=" + info +
            ", who=" + who + ", periodInfo=" + periodInfo + ")"
}
