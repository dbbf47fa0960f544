/*
 * Holds a pending live delay result: couponRef is an untyped Any, and delayBeforeAcceptingBet may
 * be null.
 */
package app.betting.graphql

data class LiveDelayPendingResponse3(
    val typename: String,
    val couponRef: Any,
    val delayBeforeAcceptingBet: Int?
) {
    override fun toString(): String {
        return "LiveDelayPendingResponse(__typename=$typename, couponRef=$couponRef, " +
            "delayBeforeAcceptingBet=$delayBeforeAcceptingBet)"
    }
}
