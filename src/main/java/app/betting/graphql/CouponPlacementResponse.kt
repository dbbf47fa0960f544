/*
 * Carries a placement result in four nullable slots, one each for success, approval pending, live
 * delay pending and failure.
 */
package app.betting.graphql

data class CouponPlacementResponse1(
  val typename: String,
  val successResponse: SuccessResponse3?,
  val approvalPendingResponse: ApprovalPendingResponse3?,
  val liveDelayPendingResponse: LiveDelayPendingResponse2?,
  val failureResponse: FailureResponse3?,
)

/** The name the callers use for CouponPlacementResponse1. */
typealias CouponPlacementResponse = CouponPlacementResponse1
