package app.betting.graphql

data class NodeEdge(
    val typeName: String,
    val node: Node2?,
) {
    /**
     * Uses the same "Edge" label as FixtureEdge, so log lines look alike.
     */
    override fun toString(): String = "Edge(__typename=${typeName}, node=${node})"
}
