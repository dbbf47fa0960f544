/*
 * Draws a RoundRobinTableView of the given groups, padded by card padding on start, end and bottom
 * with no top padding. The property named betType becomes the table's cashOutModel, and selection
 * becomes cashOutDataPair, which may be null.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.resource.CashoutInput
import app.typography.AppSpacing
import cashoutcontrollers.CashOutControllerProvider
import com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin.RoundRobinTableView
import coupon2.RoundRobinGroup

internal class RoundRobinDropDownViewTableContent(
    private val bets: List<RoundRobinGroup>,
    private val betType: CashoutInput,
    private val selection: CashOutControllerProvider?,
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called with such a
     * scope as receiver, for example inside AnimatedVisibility content.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        RoundRobinTableView(
            modifier = Modifier.padding(
                start = AppSpacing.cardPadding,
                top = 0.dp,
                end = AppSpacing.cardPadding,
                bottom = AppSpacing.cardPadding,
            ),
            tabs = bets,
            cashOutModel = betType,
            cashOutDataPair = selection,
        )
    }
}
