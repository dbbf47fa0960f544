/*
 * Holds a coupon reference of any type, a type name and an optional delay before the bet is
 * accepted.
 */
package app.betting.graphql

data class LiveDelayPendingResponse2(
    val couponRef: Any,
    val typeName: String,
    val delayBeforeAcceptingBet: Int?,
) {
    // Hashes typeName before couponRef, unlike the constructor order.
    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = 31 * result + couponRef.hashCode()
        // A null delay adds 0, so the result becomes 31 * (31 * typeName hash + couponRef hash).
        result = 31 * result + (delayBeforeAcceptingBet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LiveDelayPendingResponse3(__typename=$typeName, couponRef=$couponRef" +
            ", delayBeforeAcceptingBet=$delayBeforeAcceptingBet)"
    }
}
