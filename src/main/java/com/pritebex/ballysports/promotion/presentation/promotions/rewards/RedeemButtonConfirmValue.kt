/*
 * Confirms redemption on the section input, passing the given float unchanged to
 * onRedeemConfirmed.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import app.promotion5.RedeemButtonSectionInput

internal class RedeemButtonConfirmValue(
    private val state: RedeemButtonSectionInput,
) : (Float) -> Unit {
    override fun invoke(value: Float) = state.onRedeemConfirmed(value)
}
