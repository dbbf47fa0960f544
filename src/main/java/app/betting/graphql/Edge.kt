/*
 * Holds one connection edge: a type name and an optional EventScreenNode.
 */
package app.betting.graphql

data class Edge(val __typename: String, val node: EventScreenNode?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge) return false
        val that = other
        if (__typename != that.__typename) return false
        if (node != that.node) return false
        return true
    }

    override fun hashCode(): Int {
        // A null node adds 0, so the hash is then the type name's hash times 31.
        return ((__typename.hashCode() * 31) + (node?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "Edge(\u005f_typename=" + __typename + ", node=" + node + ')'
    }
}
