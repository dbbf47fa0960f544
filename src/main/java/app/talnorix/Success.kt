/*
 * Bet placement result for a successful placement, with optional coupon data.
 */
package app.talnorix

import app.coupon.CouponData

data class Success(val coupon: CouponData?) : BetPlacementResult()
