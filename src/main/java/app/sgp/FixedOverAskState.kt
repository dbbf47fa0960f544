package app.sgp

import app.coupon.CouponData

/** Screen state of the fixed over-ask layout: the approval status and the coupons it is about. */
data class FixedOverAskState(
    val sgpUiState: SgpSummary,
    val coupons: List<CouponData>,
) {
    val uiState: SgpSummary get() = sgpUiState

    val couponData: List<CouponData> get() = coupons
}
