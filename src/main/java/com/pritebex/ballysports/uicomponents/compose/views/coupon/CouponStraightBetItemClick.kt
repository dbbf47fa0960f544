package com.pritebex.ballysports.uicomponents.compose.views.coupon

import coupon.CouponLeg

class CouponStraightBetItemClick(
    private val onSelect: ((String) -> Unit?)?,
    private val item: CouponLeg
) : () -> Unit {
    override fun invoke() {
        // Does nothing when onSelect is null; otherwise it passes this leg's selection id.
        onSelect?.invoke(item.selection.id)
    }
}
