/*
 * A failed cashout for one coupon and bet reference, with its error.
 */
package app.error.resource

data class Failure(val couponRef: String, val betRef: String, val error: DomainCashoutError)
