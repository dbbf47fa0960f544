/*
 * A successful cashout identified by its coupon and bet references.
 */
package app.error.resource

data class Success(val couponRef: String, val betRef: String)
