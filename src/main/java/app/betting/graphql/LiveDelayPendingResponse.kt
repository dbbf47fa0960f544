/*
 * Holds a coupon reference, a typename and an optional delay; hashCode covers the same three
 * fields as equals, in a different order.
 */
package app.betting.graphql

data class LiveDelayPendingResponse(
    val couponRef: Any,
    val __typename: String,
    val delayBeforeAcceptingBet: Int?
) {
    // Hashes __typename first, in the same field order as toString.
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = result * 31 + couponRef.hashCode()
        // A null delay adds 0, so the hash becomes (typename hash × 31 + ref hash) × 31.
        return result * 31 + (delayBeforeAcceptingBet?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "LiveDelayPendingResponse1(__typename=$__typename, couponRef=$couponRef, delayBeforeAcceptingBet=$delayBeforeAcceptingBet)"
}
