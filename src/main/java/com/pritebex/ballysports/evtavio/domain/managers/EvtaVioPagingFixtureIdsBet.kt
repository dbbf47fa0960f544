/*
 * Lazily yields a bet's selections, linking the coupon-to-bets step with the
 * selection-to-fixture-id step.
 */
package com.pritebex.ballysports.evtavio.domain.managers

import coupon2.BetData
import coupon2.BetSelection

private object EvtaVioPagingFixtureIdsBet : (BetData) -> Sequence<BetSelection> {
    override fun invoke(bet: BetData): Sequence<BetSelection> {
        return bet.selections.asSequence()
    }
}
