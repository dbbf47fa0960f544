/*
 * Confirms redemption on the section input without a value, passing null to onRedeemConfirmed.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import app.promotion5.RedeemButtonSectionInput

internal class RedeemButtonConfirmNull(
    private val state: RedeemButtonSectionInput,
) : () -> Unit {
    override fun invoke() = state.onRedeemConfirmed(null)
}
