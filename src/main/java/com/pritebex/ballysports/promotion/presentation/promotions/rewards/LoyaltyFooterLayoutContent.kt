/*
 * Stores a modifier, an appearance, footer data and two callbacks, then renders
 * LoyaltyFooterLayout with them when invoked as composable content.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale3.LocaleInfo
import app.promotion5.LoyaltyFooterData

/**
 * Calls LoyaltyFooterLayout with the captured arguments.
 */
private class LoyaltyFooterLayoutContent(
    private val modifier: Modifier,
    private val model: LocaleInfo,
    private val footerState: LoyaltyFooterData,
    private val onOptOut: () -> Unit,
    private val onSelect: (Any) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onSelect becomes the footer's navigateToUrl handler and onOptOut its onOptOutClick
        // handler. The modifier is passed through unchanged.
        LoyaltyFooterLayout(
            modifier = modifier,
            appearance = model,
            loyaltyFooter = footerState,
            onOptOutClick = onOptOut,
            navigateToUrl = onSelect,
        )
    }
}
