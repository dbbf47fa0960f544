package app.betting.graphql

/**
 * onSimpleFixture is nullable, so callers must handle a node without it. The event screen query's
 * node (its fixture with markets); the scoreboard's Node (Node.kt) holds OnSimpleFixture2.
 */
public data class EventScreenNode(
    public val __typename: String,
    public val onSimpleFixture: OnSimpleFixture?,
)
