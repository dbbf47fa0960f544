/*
 * Links a coupon reference and a bet reference to the CouponError reported for them.
 */
package app.betting.graphql

data class OnCashoutFailureResponse(
    val couponRef: String,
    val betRef: String,
    val error: CouponError,
)
