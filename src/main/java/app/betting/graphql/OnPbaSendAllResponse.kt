/*
 * Wraps one coupon placement response so it compares and copies by value.
 */
package app.betting.graphql

data class OnPbaSendAllResponse(
    val pbaCouponPlacementResponse: PbaCouponPlacementResponse1
)
