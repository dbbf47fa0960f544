/*
 * List of nullable NodeEdge2 edges; toString shows the typename property under the __typename
 * label.
 */
package app.betting.graphql

data class Fixtures4(
    val typename: String,
    val edges: List<NodeEdge2?>?
) {
    override fun toString(): String {
        return "Fixtures(__typename=$typename, edges=$edges)"
    }
}
