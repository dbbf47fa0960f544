package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import coupon2.RoundRobinBet
import fixture.FixtureScoreUpdate

/**
 * Captures fixture, bet and button type; ToReturnView receives them unchanged each time this
 * content is invoked.
 */
internal class ToReturnViewContent(
    private val fixture: FixtureScoreUpdate,
    private val bet: RoundRobinBet,
    private val buttonType: EvtaVioCashOutButtonType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToReturnView(fixture, bet, buttonType)
    }
}
