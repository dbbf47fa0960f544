/*
 * Composable function object that renders RedeemStatus for its captured status; private, so usable
 * only within this file.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.PromotionSectionBase

private class RedeemStatusLayoutContent(
    private val status: PromotionSectionBase,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = RedeemStatus(status)
}
