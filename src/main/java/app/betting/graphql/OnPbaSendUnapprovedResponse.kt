/*
 * Pairs a coupon placement response with its Pba coupon placement response.
 */
package app.betting.graphql

data class OnPbaSendUnapprovedResponse(
    val couponPlacementResponse: CouponPlacementResponse2,
    val pbaCouponPlacementResponse: PbaCouponPlacementResponse,
)
