/*
 * Holds a __typename string and a nullable SoldeDorFixtureNode2, with equality, hashing and
 * printing over both fields; toString labels it Edge, without the trailing 5.
 */
package app.betting.graphql

class Edge5(
    val __typename: String,
    val node: SoldeDorFixtureNode2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge5) return false
        if (__typename != other.__typename) return false
        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // A null node adds 0, so an instance without a node hashes to exactly 31 times the
        // __typename hash.
        result = 31 * result + (node?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Edge(__typename=$__typename, node=$node)"
    }
}
