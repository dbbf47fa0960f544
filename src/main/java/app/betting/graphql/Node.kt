package app.betting.graphql

/**
 * onSimpleFixture is nullable, so callers must handle a node without it.
 */
public data class Node(
    public val __typename: String,
    public val onSimpleFixture: OnSimpleFixture?,
)
