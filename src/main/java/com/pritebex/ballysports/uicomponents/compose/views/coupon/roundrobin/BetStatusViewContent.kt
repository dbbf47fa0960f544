/*
 * Captures a row scope and a round-robin bet so that BetStatusView can be passed anywhere a
 * composable lambda with no arguments is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import coupon2.RoundRobinBet
import androidx.compose.foundation.layout.RowScope

internal class BetStatusViewContent(
    private val fixture: RowScope,
    private val bet: RoundRobinBet,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BetStatusView(fixture, bet)
    }
}
