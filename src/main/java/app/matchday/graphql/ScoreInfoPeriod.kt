/*
 * Holds a score with optional info and who text and optional PeriodInfo2 period details, as a
 * value with field-by-field equality.
 */
package app.matchday.graphql

class ScoreInfoPeriod(
    val __typename: String,
    val homeScore: String,
    val awayScore: String,
    val info: String?,
    val who: String?,
    val periodInfo: PeriodInfo2?,
) {
    /**
     * Only another ScoreInfoPeriod can be equal. A ScoreInfoPeriodAlt with the same values is not,
     * because the type check fails first.
     */
    override fun equals(other: Any?): Boolean =
        other is ScoreInfoPeriod &&
            __typename == other.__typename &&
            homeScore == other.homeScore &&
            awayScore == other.awayScore &&
            info == other.info &&
            who == other.who &&
            periodInfo == other.periodInfo

    /**
     * The three nullable fields add 0 when null.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + homeScore.hashCode()
        result = 31 * result + awayScore.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (who?.hashCode() ?: 0)
        result = 31 * result + (periodInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Score(__typename=${__typename}, homeScore=$homeScore, awayScore=$awayScore, info=$info, who=$who, " +
            "periodInfo=$periodInfo)"
}
