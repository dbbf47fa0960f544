package app.matchday.graphql

/** The data FixtureRefAdapter reads (app/matchday/graphql/FixtureRefAdapter.kt); fields as its adapter constructs them. */
data class FixtureRef(
    val typename: String?,
    val fixtureId: String?,
    val fixture: Fixture?,
)
