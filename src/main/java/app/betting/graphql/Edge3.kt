/*
 * Connection edge with a typename and nullable SimpleFixtureNode2; toString prints it as Edge.
 */
package app.betting.graphql

data class Edge3(
    val __typename: String,
    val node: SimpleFixtureNode2?
) {
    override fun toString(): String {
        return "Edge(__typename=$__typename, node=$node)"
    }
}
