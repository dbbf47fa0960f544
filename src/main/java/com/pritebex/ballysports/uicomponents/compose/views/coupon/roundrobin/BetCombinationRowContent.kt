/*
 * Wraps a list of bet strings as a composable lambda that draws BetCombinationRow when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import coupon2.RoundRobinBet

internal class BetCombinationRowContent(private val bets: List<String>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BetCombinationRow(bets)
    }
}
