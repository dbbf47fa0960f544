/*
 * Holds the redeem button section's display values and its RedeemButtonSectionInput, and as a
 * composable function object renders RedeemButtonSection with them.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.locale3.LocaleInfo
import app.promotion5.RedeemButtonSectionInput
import app.promotion5.RedeemErrorAlertData
import app.promotion5.RedeemableLoyaltyData

internal class RedeemButtonSectionLayout(
    private val modifier: LocaleInfo,
    private val title: String,
    private val subtitle: String,
    private val style: RedeemableLoyaltyData,
    private val enabled: Boolean,
    private val icon: RedeemErrorAlertData,
    private val loading: Boolean,
    private val expanded: Boolean,
    private val visible: Boolean,
    private val state: RedeemButtonSectionInput,
) : @Composable () -> Unit {
    /**
     * Every field goes through in declaration order; the input object is passed whole, the same
     * type that the RedeemButton handler classes here wrap.
     */
    @Composable override fun invoke() = RedeemButtonSection(modifier, title, subtitle, style, enabled, icon, loading, expanded, visible, state)
}
