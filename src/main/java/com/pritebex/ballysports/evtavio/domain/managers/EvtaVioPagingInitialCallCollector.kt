/*
 * For each emitted pair of a history connection and a betting-update map, the collector sorts the
 * updates by kind. It applies PBA updates through the manager's over-ask updater, then cash-out
 * updates to that result, and passes the final connection to the manager's coupon history
 * handling.
 */
package com.pritebex.ballysports.evtavio.domain.managers

import app.common.state.BettingUpdate
import app.common.state.CashOutUpdate
import app.common.state.PbaUpdate
import evtavio.history.CouponHistoryInput
import app.history.DomainHistoryConnection
import kotlinx.coroutines.flow.FlowCollector

private class EvtaVioPagingInitialCallCollector(
    private val manager: EvtaVioPagingManager,
    private val input: CouponHistoryInput,
    private val onResult: suspend (items: List<CouponHistory>) -> Unit,
) : FlowCollector<Pair<DomainHistoryConnection, Map<String, BettingUpdate>>> {

    override suspend fun emit(value: Pair<DomainHistoryConnection, Map<String, BettingUpdate>>) {
        val (result, updates) = value

        val pbaUpdates: MutableMap<String, BettingUpdate> = mutableMapOf()
        val cashOutStatusUpdates: MutableMap<String, BettingUpdate> = mutableMapOf()

        // Keys are kept as given, and entries of any other update type are dropped.
        updates.forEach { (key, value) ->
            when (value) {
                is PbaUpdate -> pbaUpdates[key] = value
                is CashOutUpdate -> cashOutStatusUpdates[key] = value
                else -> {}
            }
        }

        // Over-ask runs first because its result is the connection the cash-out step updates.
        val overAskUpdated = manager.overAskUpdatesManager.update(result, pbaUpdates)
        val cashOutUpdated = manager.cashOutStatusUpdatesManager.update(overAskUpdated, cashOutStatusUpdates)
        // A null cash-out result ends this emission without calling the handler or onResult.
        cashOutUpdated?.let { connection ->
            manager.handleCouponHistory(connection, input, onResult)
        }
    }
}
