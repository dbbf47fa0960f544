/*
 * Pairs a type name with an optional fixture node, printed by toString under the label Edge.
 */
package app.betting.graphql

data class CouponEdge(
    val __typename: String,
    val node: SimpleFixtureNode3?,
) {
    override fun toString(): String {
        return "Edge(__typename=$__typename, node=$node)"
    }
}
