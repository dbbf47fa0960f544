package app.betting.graphql

data class CouponHistory(
    val typename: String,
    val edges: List<CursorEdge?>?,
    val pageInfo: PageInfo?
) {
    /**
     * Printed as GetCouponHistory(...); edges and pageInfo may each print as null.
     */
    override fun toString(): String =
        "GetCouponHistory(__typename=$typename, edges=$edges, pageInfo=$pageInfo)"

    /** A copy with other edges, as the coupon history updater calls it. */
    fun withEdges(edges: List<CursorEdge?>?): CouponHistory = copy(edges = edges)
}
