/*
 * Renders WagerEarnTableView from a fixed modifier, earn-instruction table, label and selection
 * callback. Each invocation passes the four values positionally in constructor order, so that
 * order must match the view's parameters.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.loyalty.model.DomainLoyaltyRewardEarnInstruction

internal class WagerEarnTableViewLambda(
    private val modifier: Modifier,
    private val table: DomainLoyaltyRewardEarnInstruction,
    private val label: String,
    private val onSelect: Function1<String, Unit>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        WagerEarnTableView(
            modifier,
            table,
            label,
            onSelect,
        )
    }

}
