/*
 * Pairs a coupon reference and a bet reference with a required integer delay before cashout.
 */
package app.betting.graphql

data class OnCashoutLiveDelayPendingResponse(
    val couponRef: String,
    val betRef: String,
    val delayBeforeCashout: Int,
)
