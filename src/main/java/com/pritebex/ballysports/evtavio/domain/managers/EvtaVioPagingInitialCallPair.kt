package com.pritebex.ballysports.evtavio.domain.managers

import app.common.state.BettingUpdate
import app.history.DomainHistoryConnection

private object EvtaVioPagingInitialCallPair : suspend (DomainHistoryConnection, Map<String, BettingUpdate>) -> Pair<DomainHistoryConnection, Map<String, BettingUpdate>> {
    /**
     * Passes both values through unchanged as one pair, the value type
     * EvtaVioPagingInitialCallCollector.emit takes.
     */
    override suspend fun invoke(connection: DomainHistoryConnection, updates: Map<String, BettingUpdate>): Pair<DomainHistoryConnection, Map<String, BettingUpdate>> =
        (connection to updates)
}
