package app.betting.graphql

/** The data ScoreUpdateAdapter reads (app/graphql/adapter/ScoreUpdateAdapter.kt); fields as its adapter constructs them. */
data class ScoreUpdate(
    val __typename: String,
    val homeScore: String,
    val awayScore: String,
    val info: String?,
    val who: String?,
)
