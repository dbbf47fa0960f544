/*
 * Holds footer data and an action handler and, when invoked in composition, renders
 * EarnBallyBucksLayout with them positionally.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.LoyaltyFooterData

private class EarnBucksLayoutContent(
    private val state: LoyaltyFooterData,
    private val onAction: (Any) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EarnBallyBucksLayout(state, onAction)
    }
}
