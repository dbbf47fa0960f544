/*
 * Placement result for a coupon awaiting approval, identified by an optional reference.
 */
package app.placement.result


data class ApprovalPending(
    val couponRef: Long?
) : PlacementResult()
