/*
 * Turns a row scope, a round-robin bet and a cash-out button type into a composable lambda without
 * parameters that draws ToReturnView with those values each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import coupon2.RoundRobinBet
import androidx.compose.foundation.layout.RowScope

internal class ToReturnViewContent(
    private val fixture: RowScope,
    private val bet: RoundRobinBet,
    private val buttonType: EvtaVioCashOutButtonType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToReturnView(fixture, bet, buttonType)
    }
}
