/*
 * Maps a selection to its fixture's id, ending the coupon-to-fixture-id chain.
 */
package com.pritebex.ballysports.evtavio.domain.managers

import coupon2.BetSelection

private object EvtaVioPagingFixtureIdsSelection : (BetSelection) -> String {
    override fun invoke(selection: BetSelection): String {
        return selection.fixture.id
    }
}
