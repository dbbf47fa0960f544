package app.betting.graphql

/**
 * Fixture search result.
 */
data class FixtureSearch(
    val __typename: String,
    val fixtures: Fixtures,
)
