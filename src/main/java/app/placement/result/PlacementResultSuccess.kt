package app.placement.result

/**
 * Either response may be null; both are placement results (success, failure, approval pending...).
 */
data class PlacementResultSuccess(
    val couponPlacementResponse: PlacementResult?,
    val pbaCouponPlacementResponse: PlacementResult?
) : PlacementResult() {
    override fun toString(): String =
        "Success(couponPlacementResponse=$couponPlacementResponse, pbaCouponPlacementResponse=$pbaCouponPlacementResponse)"
}
