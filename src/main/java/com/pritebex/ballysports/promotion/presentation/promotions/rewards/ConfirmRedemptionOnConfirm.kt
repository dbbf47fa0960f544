/*
 * Forwards each invocation unchanged to the wrapped onConfirm callback, adding no logic.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

// -- ConfirmRedemptionLayout click handlers --

internal class ConfirmRedemptionOnConfirm(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() = onConfirm()
}
