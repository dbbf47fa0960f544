package app.elrevia

import app.connection.AbstractMapperHolder

/**
 * Totals are held as strings, and coupons may be empty.
 */
data class BetReceiptState(
    val title: AbstractMapperHolder,
    val totalWager: String,
    val totalReturn: String,
    val coupons: List<BetReceiptCoupon>
)
