/*
 * Same fields and hash as LiveDelayPendingResponse, but toString prints the label
 * LiveDelayPendingResponse2, and instances of the two classes are never equal.
 */
package app.betting.graphql

data class LiveDelayPendingResponseTwo(
    val couponRef: Any,
    val __typename: String,
    val delayBeforeAcceptingBet: Int?
) {
    // Hashes __typename first, in the same field order as toString.
    override fun hashCode(): Int {
        // Only __typename, couponRef and delayBeforeAcceptingBet feed the hash, and each step
        // multiplies the running value by 31.
        var result = __typename.hashCode()
        result = result * 31 + couponRef.hashCode()
        return result * 31 + (delayBeforeAcceptingBet?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "LiveDelayPendingResponse2(__typename=$__typename, couponRef=$couponRef, delayBeforeAcceptingBet=$delayBeforeAcceptingBet)"
}
