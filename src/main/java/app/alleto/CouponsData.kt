package app.alleto

import app.coupon.CouponData

/**
 * The coupons placed (or returned) in one response.
 */
data class CouponsData(
    val list: List<CouponData>
)
