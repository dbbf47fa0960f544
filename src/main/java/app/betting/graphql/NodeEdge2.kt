/*
 * Connection edge with a typename and nullable Node4; toString prints it as Edge.
 */
package app.betting.graphql

data class NodeEdge2(
    val __typename: String,
    val node: Node4?
) {
    override fun toString(): String {
        return "Edge(__typename=$__typename, node=$node)"
    }
}
