/*
 * Applies one market update to the market cache through a MarketUpdateCacheMerger. invoke walks
 * the update's variants in a fixed order with an elvis chain and acts on the first non-null one.
 * Status and odds changes fetch the cached market, copy it with the change and write it back with
 * merge under the same id. Tag and cash-out variants change nothing, and a market missing from the
 * cache is skipped.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.MarketUpdates
import kotlinx.coroutines.CoroutineScope
import app.logging.Log2
import logging.Logger2

/**
 * Which of update's variant fields is non-null decides the branch; merger supplies reads and
 * writes of cached markets.
 */
internal class MarketUpdateBlock(
    private val update: MarketUpdates,
    private val merger: MarketUpdateCacheMerger,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty run still returns Unit, so a tag update ends the chain without touching the
        // cache.
        update.onMarketTagsUpdate?.run {
            // tag updates are not merged into the cache
        } ?: update.onMarketStatusUpdate?.run {
            val marketId = marketStatusUpdateFragment.marketId
            val marketUpdate = marketStatusUpdateFragment
            merger.fetchMarket(marketId)?.let { market ->
                val status = marketUpdate.status
                val marketWithNewStatus = market.copy(status = status)
                merger.merge(marketId, marketWithNewStatus)
            }
            // Returning Unit keeps this branch's value non-null, so the chain stops here even when
            // fetchMarket finds nothing; without it a missing market would fall through to the
            // later branches.
            Unit

        } ?: update.onMarketCashOutStatusUpdate?.run {
            // market cash-out status updates are not merged into the cache
        } ?: update.onSelectionOddsUpdate?.run {
            val marketId = selectionOddsUpdateFragment.marketId
            val selectionUpdate = selectionOddsUpdateFragment
            // Every selection is mapped; entries whose id differs from the update's selectionId
            // are kept as they are.
            merger.fetchMarket(marketId)?.let { market ->
                val newSelections = market.selections.map { selection ->
                    if (selection?.id == selectionUpdate.selectionId) {
                        // Only the decimal, fractional and american formats are replaced; a
                        // selection without odds or presentation odds keeps null here.
                        val newPresentationOdds =
                            selection.odds?.presentationOdds?.copy(
                                decimal = selectionUpdate.odds.presentationOdds?.decimal,
                                fractional = selectionUpdate.odds.presentationOdds?.fractional,
                                american = selectionUpdate.odds.presentationOdds?.american
                            )
                        // The raw odds value and the new presentation odds go into a copy of the
                        // existing odds; other selection fields are unchanged.
                        selection.copy(
                            odds = selection.odds?.copy(
                                odds = selectionUpdate.odds.odds,
                                presentationOdds = newPresentationOdds
                            )
                        )
                    } else {
                        selection
                    }
                }
                val marketWithNewSelections = market.copy(selections = newSelections)
                merger.merge(marketId, marketWithNewSelections)
            }
            // Keeps the chain from falling through when the market is not cached, as in the status
            // branch.
            Unit
        } ?: update.onSelectionStatusUpdate?.run {
            val marketId = selectionStatusUpdateFragment.marketId
            val selectionUpdate = selectionStatusUpdateFragment
            // Only the matching selection's status changes; the market keeps all other selections
            // and fields.
            merger.fetchMarket(marketId)?.let { market ->
                val newSelections = market.selections.map { selection ->
                    if (selection?.id == selectionUpdate.selectionId) {
                        selection.copy(
                            status = selectionUpdate.status
                        )
                    } else {
                        selection
                    }
                }
                val marketWithNewSelections = market.copy(selections = newSelections)
                merger.merge(marketId, marketWithNewSelections)
            }
            Unit
        } ?: update.onSelectionCashOutStatusUpdate?.run {
            // selection cash-out status updates are not merged into the cache
        } ?: update.onMarketUpdatedUpdate?.run {
            val marketUpdate = market.marketFragment
            val marketId = marketUpdate.id
            // A market that is not cached is not merged (the merge keeps the cached identity); any
            // write goes back through merger.merge under the same id.
            merger.fetchMarket(marketId)?.let { cachedMarket ->
                merger.marketFragmentCacheMerger.mergeMarketUpdatedUpdate(
                    marketFragment = cachedMarket,
                    updateFragment = marketUpdate,
                    acceptCache = { merger.merge(marketId, it) },
                )
            }
        } ?: run {
            // none of the known update types is set
            Log2.tag("FixtureCacheMerger")
            Logger2.d()
        }
    }
}
