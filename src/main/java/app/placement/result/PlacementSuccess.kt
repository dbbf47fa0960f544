/*
 * Placement result holding the placed coupon, which may be null.
 */
package app.placement.result

import app.coupon.CouponData

data class PlacementSuccess(
    val coupon: CouponData?
) : PlacementResult() {
    override fun toString(): String = "Success(coupon=$coupon)"
}
