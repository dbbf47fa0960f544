/*
 * A cashout waiting on a live delay, holding the delay as an Int.
 */
package app.error.resource

data class LiveDelayPending(val couponRef: String, val betRef: String, val delayBeforeCashout: Int)
