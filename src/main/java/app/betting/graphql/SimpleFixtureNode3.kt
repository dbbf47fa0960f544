package app.betting.graphql

/** A fixtures edge's node (FixtureRefAdapter reads it): __typename and, on a SimpleFixture, its fields. */
data class SimpleFixtureNode3(
    val typename: String,
    val simpleFixture: OnSimpleFixture3?,
)
