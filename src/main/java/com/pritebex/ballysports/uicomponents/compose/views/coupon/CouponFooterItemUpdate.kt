/*
 * Composable lambda that renders one CouponFooterItem, passing the captured title as its label and
 * the captured value unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
internal class CouponFooterItemUpdate(
    private val title: String,
    private val value: String,
    private val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CouponFooterItem(
            label = title,
            value = value
        )
    }
}
