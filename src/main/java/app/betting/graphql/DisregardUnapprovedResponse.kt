package app.betting.graphql

/** PlacePba's PbaDisregardUnapprovedResponse selection (CouponPlacementWrapperAdapter reads it): its couponPlacementResponse. */
data class DisregardUnapprovedResponse(
    val couponPlacementResponse: CouponPlacementResponse,
)
