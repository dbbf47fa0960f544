/*
 * Calls onRedeemValidate on the wrapped section input whenever invoked, with no arguments.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import app.promotion5.RedeemButtonSectionInput

internal class RedeemButtonValidate(
    private val state: RedeemButtonSectionInput,
) : () -> Unit {
    override fun invoke() = state.onRedeemValidate()
}
