/*
 * Carries a typename and four nullable outcome slots: success, approval pending, live delay
 * pending and failure.
 */
package app.betting.graphql

data class PbaCouponPlacementResponse1(
    val __typename: String,
    val successResponse: SuccessResponse2?,
    val approvalPendingResponse: ApprovalPendingResponse2?,
    val liveDelayPendingResponse: LiveDelayPendingResponseTwo?,
    val failureResponse: FailureResponse2?,
)
