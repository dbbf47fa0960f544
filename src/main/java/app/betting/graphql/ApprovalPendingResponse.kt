/*
 * Holds a GraphQL typename and an untyped coupon reference for a pending approval result.
 */
package app.betting.graphql

data class ApprovalPendingResponse(
    val typename: String,
    val couponRef: Any,
) {
    override fun toString(): String = "ApprovalPendingResponse1(__typename=$typename, couponRef=$couponRef)"
}
