/*
 * Holds a row scope, a round-robin bet, two flags and a cash-out button type, and passes them to
 * BetIndexRowLayout whenever Compose invokes this object as a content lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import coupon2.RoundRobinBet
import androidx.compose.foundation.layout.RowScope

internal class BetIndexRowLayoutContent(
    private val fixture: RowScope,
    private val bet: RoundRobinBet,
    private val first: Boolean,
    private val second: Boolean,
    private val buttonType: EvtaVioCashOutButtonType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BetIndexRowLayout(fixture, bet, first, second, buttonType)
    }
}
