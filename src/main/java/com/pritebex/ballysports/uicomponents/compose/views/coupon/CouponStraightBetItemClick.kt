package com.pritebex.ballysports.uicomponents.compose.views.coupon

import coupon2.BetSelection

class CouponStraightBetItemClick(
    private val onSelect: ((BetSelection) -> Unit)?,
    private val item: BetSelection
) : () -> Unit {
    override fun invoke() {
        // Does nothing when onSelect is null; otherwise it passes this leg's selection.
        onSelect?.invoke(item)
    }
}
