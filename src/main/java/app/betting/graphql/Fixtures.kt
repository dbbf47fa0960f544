package app.betting.graphql

/**
 * Matching fixtures
 */
data class Fixtures(
    val __typename: String,
    val edges: List<Edge?>?,
)
