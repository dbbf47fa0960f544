/*
 * Models a coupon placement reply as a type name plus four nullable outcome slots: success,
 * approval pending, live delay pending and failure.
 */
package app.betting.graphql

public data class CouponPlacementResponse2(
  public val typename: String,
  public val successResponse: SuccessResponse?,
  public val approvalPendingResponse: ApprovalPendingResponse3?,
  public val liveDelayPendingResponse: LiveDelayPendingResponse3?,
  public val failureResponse: FailureResponse?,
) {
  /**
   * Null slots print as null, so the text shows which outcomes were filled.
   */
  public override fun toString(): String =
      "CouponPlacementResponse(__typename=${typename}, successResponse=${successResponse}, approvalPendingResponse=${approvalPendingResponse}" +
      ", liveDelayPendingResponse=${liveDelayPendingResponse}, failureResponse=${failureResponse})"
}
