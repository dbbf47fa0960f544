package app.matchday.graphql

/** The data ServeScoresAdapter reads (app/matchday/graphql/ServeScoresAdapter.kt); fields as its adapter constructs them. */
data class ServeScores(
    val __typename: String,
    val numberOfPeriods: Int?,
    val homeServe: Boolean?,
    val scores: List<PeriodScore?>?,
)
