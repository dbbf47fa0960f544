package app.betting.graphql

/**
 * All four response kinds are nullable. Nothing here limits how many are set.
 */
data class CouponPlacementResponse1(
  val __typename: String,
  val successResponse: SuccessResponse1?,
  val approvalPendingResponse: ApprovalPendingResponse1?,
  val liveDelayPendingResponse: LiveDelayPendingResponse1?,
  val failureResponse: FailureResponse1?,
)

/** The name the callers use for CouponPlacementResponse1. */
typealias CouponPlacementResponse = CouponPlacementResponse1
