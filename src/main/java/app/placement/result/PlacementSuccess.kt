package app.placement.result

import app.coupon.CouponData
import app.placement.CommonUtils

data class PlacementSuccess(
    val coupon: CouponData?
) : CommonUtils() {
    /**
     * Prints as "Success(...)", the same prefix PlacementResultSuccess uses.
     */
    override fun toString(): String = "Success(coupon=$coupon)"
}
