package app.elrevia

import app.coupon.CouponData
import title.BetReceiptTitle

/**
 * Totals are held as strings, and coupons may be empty.
 */
data class BetReceiptState(
    val title: BetReceiptTitle,
    val totalWager: String,
    val totalReturn: String,
    val coupons: List<CouponData>
) {
    /** The placed coupons the receipt lists ([coupons]). */
    val placedBets: List<CouponData> get() = coupons
}
