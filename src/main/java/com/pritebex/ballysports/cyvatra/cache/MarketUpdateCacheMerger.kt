/*
 * Applies one market-updates subscription event to the cached market record stored under the key
 * Market:<id>. fetchMarket reads the current fragment, a new fragment is built, and merge writes
 * it and emits the changed record keys on RecordPublisher.updateSignals. A status update replaces
 * only the status. A full market update goes through MarketFragmentCacheMerger, which calls back
 * into merge. Every other variant is passed to MarketUpdateBlock together with this merger. If the
 * market is not cached, the read gives null and nothing is written.
 */
package com.pritebex.ballysports.cyvatra.cache

import com.apollographql.apollo.cache.normalized.apolloStore
import app.betting.UpdateRecords
import app.betting.graphql.MarketUpdates
import app.matchday.graphql.DataQueryAdapter
import app.matchday.graphql.MarketFragment

class MarketUpdateCacheMerger(
    private val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val recordPublisher: RecordPublisher,
    offerClient: com.apollographql.apollo.ApolloClient,
    val marketFragmentCacheMerger: MarketFragmentCacheMerger
) {
    private val apolloStore =
        offerClient.apolloStore

    suspend fun mergeMarketUpdate(
        marketUpdate: MarketUpdates
    ) = androidx.camera.extensions.internal.sessionprocessor.d_2.P(defaultDispatcher) {

        // Only the first non-null variant is handled, in this order. The market updates
        // subscription carries no added or removed markets (those come with the fixture's).
        val marketFragment = when {

            marketUpdate.onMarketStatusUpdate != null -> {
                val updateFragment = marketUpdate.onMarketStatusUpdate.marketStatusUpdateFragment
                val marketId = updateFragment.marketId
                // For example, a cached market receiving status X becomes the same fragment with
                // only status set to X. It is written by the merge call at the end.
                fetchMarket(marketId)
                    ?.copy(
                        status = updateFragment.status
                    )
            }


            marketUpdate.onMarketUpdatedUpdate != null -> {
                val updateFragment = marketUpdate.onMarketUpdatedUpdate.market.marketFragment
                fetchMarket(updateFragment.id)?.let { marketFragment ->
                    marketFragmentCacheMerger.mergeMarketUpdatedUpdate(
                        marketFragment = marketFragment,
                        updateFragment = updateFragment,
                        acceptCache = { merge(it.id, it) }
                    )
                }
                // Yields null so that the final merge below is skipped. The write has already
                // happened inside acceptCache.
                null
            }

            else -> {
                // The other updates (selection odds and status among them) are merged as the block merges them.
                MarketUpdateBlock(marketUpdate, this@MarketUpdateCacheMerger)(this)
                null
            }

        }

        // Only the status branch reaches this point with a value. Null covers a cache miss and the
        // two branches that write on their own.
        if (marketFragment != null) {
            merge(marketFragment.id, marketFragment)
        }
    }

    /**
     * Reads the record under "Market:<id>". Any failure yields null.
     */
    fun fetchMarket(marketId: String): MarketFragment? {
        return try {
            val data = apolloStore.readFragment(DataQueryAdapter(), com.apollographql.apollo.cache.normalized.api.CacheKey("Market:$marketId"))
            data
        } catch (e: Exception) {
            ln.b_2.a.g("MarketUpdateCacheMerger")
            ln.a_2.c()
            null
        }
    }

    suspend fun merge(marketId: String, market: MarketFragment) {
        // Exceptions from the write or the emit are caught here, so a failed merge never reaches
        // the caller and no keys are emitted.
        try {
            // writeFragment returns the keys of the records it changed. These keys are emitted on
            // updateSignals, whereas CouponHistoryCacheRepository calls apolloStore.publish
            // directly.
            val records = apolloStore.writeFragment(DataQueryAdapter(), com.apollographql.apollo.cache.normalized.api.CacheKey("Market:$marketId"), market)
            recordPublisher.updateSignals.emit(UpdateRecords(records))
        } catch (e: Exception) {
            ln.b_2.a.g("MarketUpdateCacheMerger")
            ln.a_2.c()
        }
    }

}
