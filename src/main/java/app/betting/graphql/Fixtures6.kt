/*
 * Holds a typed fixtures result; edges may be null, and so may each edge.
 */
package app.betting.graphql

data class Fixtures6(
    val typename: String,
    val edges: List<CouponEdge?>?
) {
    override fun toString(): String {
        return "Fixtures(__typename=$typename, edges=$edges)"
    }
}
