/*
 * Adapts a fixed set of layout inputs and callbacks into a composable lambda object. Each
 * invocation renders BallyBucksLayout with exactly the values captured at construction, so new
 * inputs need a new instance.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.locale3.LocaleInfo
import app.promotion5.LoyaltyFooterData
import app.promotion5.PromotionSectionBase
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData

private class BallyBucksLayoutContent(
    private val layoutData: LocaleInfo,
    private val iconUrl: String,
    private val lightRewardIconUrl: String,
    private val darkRewardIconUrl: String,
    private val rewardsState: RedeemableLoyaltyData,
    private val colors: LoyaltyFooterData,
    private val textStyles: RedeemErrorAlertData,
    private val shapes: PromotionSectionBase,
    private val onValueChange: (Float) -> Unit,
    private val onDismiss: () -> Unit,
    private val onAction: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // The value-change callback is wrapped, not passed directly, because the layout's reported
        // value is converted with toFloat() before reaching the Float callback; the other
        // callbacks are forwarded unchanged.
        BallyBucksLayout(layoutData, iconUrl, lightRewardIconUrl, darkRewardIconUrl, rewardsState, colors, textStyles, shapes, { onValueChange(it.toFloat()) }, onDismiss, onAction)
    }
}
