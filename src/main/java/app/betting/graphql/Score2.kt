/*
 * Home and away scores are non-null strings, not numbers; info, who and periodInfo may be null,
 * and toString prints the class as Score.
 */
package app.betting.graphql

data class Score2(val __typename: String, val homeScore: String, val awayScore: String, val info: String?, val who: String?, val periodInfo: PeriodInfo?) {
    override fun toString(): String =
        "Score(__typename=$__typename, homeScore=$homeScore, awayScore=$awayScore, info=$info, who=$who, periodInfo=$periodInfo)"
}
