/*
 * Reports a click by passing the item's betId and betRef, with nulls turned into empty strings, to
 * onClick when one was given.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import coupon2.PritebexCouponCardData

internal class BallysCouponCardDeclinedLayoutClickAction(
    private val onClick: ((couponId: String, reference: String) -> Unit)?,
    private val item: PritebexCouponCardData,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(item.betId.orEmpty(), item.betRef.orEmpty())
    }
}
