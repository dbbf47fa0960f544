/*
 * Keeps the latest betting update per reference: PBA updates are keyed by coupon ref and cash-out
 * updates by bet ref.
 */
package com.pritebex.ballysports.evtavio.domain.managers

import app.common.state.BettingUpdate
import app.common.state.CashOutUpdate
import app.common.state.PbaUpdate

private object EvtaVioPagingBettingUpdatesFlow : suspend (Map<String, BettingUpdate>, BettingUpdate) -> Map<String, BettingUpdate> {
    override suspend fun invoke(
        updates: Map<String, BettingUpdate>,
        update: BettingUpdate,
    ): Map<String, BettingUpdate> {
        // A repeated key takes the newer update, and any other update type returns an empty map,
        // dropping all earlier entries.
        return when (update) {
            is PbaUpdate -> updates + (update.couponRef to update)
            is CashOutUpdate -> updates + (update.betRef to update)
            else -> emptyMap()
        }
    }
}
