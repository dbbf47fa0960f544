/*
 * Bet placement result for a coupon that is waiting on a live delay before acceptance.
 */
package app.talnorix

data class LiveDelayPending(val couponRef: String, val delayBeforeAcceptingBet: Int) :
    BetPlacementResult()
