package app.betting.graphql

data class CouponHistory(
    val typename: String,
    val edges: List<Any?>?,
    val pageInfo: PageInfo?
) {
    /**
     * Printed as GetCouponHistory(...); edges and pageInfo may each print as null.
     */
    override fun toString(): String =
        "GetCouponHistory(__typename=$__typename, edges=$edges, pageInfo=$pageInfo)"
}
