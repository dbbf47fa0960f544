/*
 * Result of a coupon placement. Each of the four outcome fields is nullable, so callers must check
 * which outcome is present.
 */
package app.betting.graphql

data class PbaCouponPlacementResponse(
    val typename: String,
    val successResponse: CouponSuccessResponse?,
    val approvalPendingResponse: ApprovalPendingResponse?,
    val liveDelayPendingResponse: LiveDelayPendingResponse?,
    val failureResponse: FailureResponse1?
)
