package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.cache.MarketUpdateCacheMerger
import dispatchers.DefaultDispatcher
import dispatchers.IoDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import logging.Logger
import logging.Logging
import app.mapping3.LobbyDataMapper

class MarketUpdatesRepository(
    private val ioDispatcher: IoDispatcher,
    private val defaultDispatcher: DefaultDispatcher,
    private val api: CyvaTraApi,
    val merger: MarketUpdateCacheMerger,
    private val oddsUpdateMapper: LobbyDataMapper
) {
    /**
     * Shared by both subscribe calls, so it holds whichever result was written last. It starts as
     * null until the first non-empty subscription completes.
     */
    val updatesState = MutableStateFlow<Any?>(null)
    val updates = updatesState.asStateFlow()

    /**
     * An empty list makes no API call and leaves the current state as it is.
     */
    suspend fun subscribeToMarketUpdates(fixtureIds: List<String>) {
        if (fixtureIds.isNotEmpty()) {
            withContext(ioDispatcher) {
                val root = api.subscribeToMarketUpdates(fixtureIds)
                // Merging moves to the default dispatcher while the network call stays on the IO
                // one.
                val cards = withContext(defaultDispatcher) {
                    merger.merge(
                        listOf(root),
                        oddsUpdateMapper::map
                    )
                }
                // On a MutableStateFlow, tryEmit always succeeds. A value equal to the current one
                // is not re-delivered to collectors.
                updatesState.tryEmit(cards)
            }
        } else {
            // Nothing to subscribe to
            Logging.logger.tag(MarketUpdatesRepository::class.java.simpleName)
            Logger.log()
        }
    }

    suspend fun subscribeToJalvedorOddsUpdates(jalveDorIds: ArrayList<String>) {
        if (jalveDorIds.isNotEmpty()){
            withContext(ioDispatcher) {
                // Markets are stored as returned here, without passing through the merger.
                val updates = api.subscribeToJalvedorOddsUpdates(jalveDorIds)
                updatesState.tryEmit(updates.markets)
            }
        } else {
            // Nothing to subscribe to
            Logging.logger.tag(MarketUpdatesRepository::class.java.simpleName)
            Logger.log()
        }
    }
}
