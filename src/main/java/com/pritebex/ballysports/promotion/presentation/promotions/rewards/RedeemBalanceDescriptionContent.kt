/*
 * Renders RedeemBalanceDescriptionLayout from captured values, passing amountA as the amount and
 * description as the icon url.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.locale3.LocaleInfo

/**
 * Content class for the redeem balance description.
 */
private class RedeemBalanceDescriptionContent(
    private val model: LocaleInfo,
    private val amountA: Long,
    private val amountB: Long,
    private val description: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // toULong keeps amountB's bit pattern, so the Long is read as a packed Compose Color value
        // rather than converted numerically.
        RedeemBalanceDescriptionLayout(
            appearance = model,
            amount = amountA,
            backgroundColor = Color(amountB.toULong()),
            iconUrl = description,
        )
    }
}
