package app.matchday.graphql

/** The data ScoreDetailAdapter2 reads (app/matchday/graphql/ScoreDetailAdapter2.kt); fields as its adapter constructs them. */
data class ScoreDetail(
    val __typename: String,
    val homeScore: String,
    val awayScore: String,
    val info: String?,
    val who: String?,
    val periodInfo: PeriodInfo?,
)
