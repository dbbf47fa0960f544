/*
 * Holds a coupon reference and an optional delay; unlike LiveDelayPendingResponse3, couponRef is a
 * String.
 */
package app.betting.graphql

data class OnCouponPlacementLiveDelayPendingResponse(
    val couponRef: String,
    val delayBeforeAcceptingBet: Int?
)
