package com.pritebex.ballysports.uicomponents.compose.views.coupon

import o0.g_2

internal class CouponFooterItemLambda2(
    private val title: String,
    private val value: String,
    private val changedFlags: Int,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // Repeats the footer call, with bit 1 forced on in changedFlags before L1.d_2.y.
        CouponFooterItem(
            title = title,
            value = value,
            composer,
            L1.d_2.y(changedFlags or 1),
        )
    }
}
