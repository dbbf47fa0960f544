package app.placement.result

import app.placement.CommonUtils

/**
 * Either response may be null; both are typed as the CommonUtils base.
 */
data class PlacementResultSuccess(
    val couponPlacementResponse: CommonUtils?,
    val pbaCouponPlacementResponse: CommonUtils?
) : PlacementResult() {
    override fun toString(): String =
        "Success(couponPlacementResponse=$couponPlacementResponse, pbaCouponPlacementResponse=$pbaCouponPlacementResponse)"
}
