/*
 * Placement result held for a live delay before the bet is accepted.
 */
package app.placement.result


data class LiveDelayPending(
    val couponRef: Long?,
    val delayBeforeAcceptingBet: Int?
) : PlacementResult()
