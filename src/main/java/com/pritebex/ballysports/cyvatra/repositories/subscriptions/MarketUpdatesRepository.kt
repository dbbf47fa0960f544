package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.cache.MarketUpdateCacheMerger
import dispatchers.DefaultDispatcher
import dispatchers.IoDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import logging.Logger
import app.mapping3.OddsUpdateMapper

class MarketUpdatesRepository(
    private val ioDispatcher: IoDispatcher,
    private val defaultDispatcher: DefaultDispatcher,
    private val api: CyvaTraApi,
    val merger: MarketUpdateCacheMerger,
    private val oddsUpdateMapper: OddsUpdateMapper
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
    suspend fun subscribeToMarketUpdates(marketIds: List<String>) {
        if (marketIds.isNotEmpty()) {
            withContext(ioDispatcher) {
                // Each update is merged into the cache on the default dispatcher while the stream is
                // collected on the IO one; responses without market updates are skipped.
                api.getMarkets(marketIds).collect { response ->
                    response.data?.marketUpdates?.let { withContext(defaultDispatcher) { handleMarketUpdate(it) } }
                }
            }
        } else {
            // Nothing to subscribe to
            Logger.tag(MarketUpdatesRepository::class.java.simpleName)
            Logger.log()
        }
    }

    suspend fun subscribeToJalvedorOddsUpdates(jalveDorIds: ArrayList<String>) {
        if (jalveDorIds.isNotEmpty()){
            withContext(ioDispatcher) {
                // Each update is merged, then its odds are published in updatesState.
                api.getMarkets(jalveDorIds).collect { response ->
                    response.data?.marketUpdates?.let { withContext(defaultDispatcher) { handleJalvedorUpdate(it) } }
                }
            }
        } else {
            // Nothing to subscribe to
            Logger.tag(MarketUpdatesRepository::class.java.simpleName)
            Logger.log()
        }
    }
}
