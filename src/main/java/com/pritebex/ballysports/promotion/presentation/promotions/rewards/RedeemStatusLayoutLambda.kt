/*
 * Composable function object rendering RedeemStatusLayout, not RedeemStatus, for the status given
 * at construction; private to this file.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.PromotionSectionBase

private class RedeemStatusLayoutLambda(
    private val status: PromotionSectionBase,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RedeemStatusLayout(status)
}
