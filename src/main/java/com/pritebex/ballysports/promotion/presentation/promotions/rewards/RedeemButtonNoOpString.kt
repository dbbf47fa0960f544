/*
 * String callback that ignores its argument and does nothing.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

internal object RedeemButtonNoOpString : (String) -> Unit {
    override fun invoke(value: String) {}
}
