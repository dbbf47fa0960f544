/*
 * Private composable function object that renders RedeemStatus for the status it was constructed
 * with.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.PromotionSectionBase

private class RedeemStatusContent(private val status: PromotionSectionBase) : @Composable () -> Unit {
    @Composable override fun invoke() = RedeemStatus(status)
}
