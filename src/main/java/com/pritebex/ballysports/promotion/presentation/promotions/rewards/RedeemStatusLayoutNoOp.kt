/*
 * Callback that does nothing when invoked, kept as a single shared object instance.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

// -- RedeemStatusLayout phases --

internal object RedeemStatusLayoutNoOp : () -> Unit {
    override fun invoke() {}
}
