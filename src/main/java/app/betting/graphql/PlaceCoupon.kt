package app.betting.graphql

/** The data CouponPlacementResponseAdapter reads (app/graphql/adapter/CouponPlacementResponseAdapter.kt); fields as its adapter constructs them. */
data class PlaceCoupon(
    val typename: String,
    val successResponse: OnCouponPlacementSuccessResponse?,
    val failureResponse: OnCouponPlacementFailureResponse?,
    val liveDelayPendingResponse: OnCouponPlacementLiveDelayPendingResponse?,
) {
    // The responses under the names the placement result mapper reads them by.
    val onPlacementSuccessResponse get() = successResponse
    val onPlacementFailureResponse get() = failureResponse
    val onLiveDelayPendingResponse get() = liveDelayPendingResponse
}
