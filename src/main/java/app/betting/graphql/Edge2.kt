/*
 * Wraps one nullable Node3 with its typename; toString prints the class as Edge.
 */
package app.betting.graphql

data class Edge2(val typename: String, val node: Node3?) {
    override fun toString(): String = "Edge(__typename=$typename, node=$node)"
}
