/*
 * Holds one score: home and away scores as text, plus optional info, who and period info.
 */
package app.matchday.graphql

data class Score2(
    val typename: String,
    val homeScore: String,
    val awayScore: String,
    val info: String?,
    val who: String?,
    val periodInfo: PeriodInfo?
) {
    /**
     * Labels the value as Score and prints typename under the name __typename.
     */
    override fun toString(): String =
        "Score(__typename=${typename}, homeScore=$homeScore, awayScore=$awayScore, info=$info, who=$who, periodInfo=$periodInfo)"
}
