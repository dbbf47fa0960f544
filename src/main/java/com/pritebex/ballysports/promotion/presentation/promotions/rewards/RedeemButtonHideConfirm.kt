/*
 * Hides the redeem confirm option by calling onShowRedeemConfirmOption(false) on the section input
 * whenever invoked.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import app.promotion5.RedeemButtonSectionInput

// -- RedeemButtonSectionLayout input handlers --

internal class RedeemButtonHideConfirm(
    private val state: RedeemButtonSectionInput,
) : () -> Unit {
    override fun invoke() = state.onShowRedeemConfirmOption(false)
}
