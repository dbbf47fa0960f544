/*
 * Merges one fixture market update into the repository's fixtureState, handling each part the
 * update carries in a fixed order: market added, deleted, status, updated, then selection odds and
 * selection status. Every part reads state.value afresh, so a later part sees what an earlier one
 * wrote. Markets are matched by marketFragment.id and selections by their id. Each write copies
 * the state with a new markets list built only from the non-null entries. When state.value is
 * null, the copies yield null and the markets stay absent.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.betting.graphql.FixtureMarketUpdates3
import app.betting.graphql.MarketWithFragment

// Applies every update part that is present, one after another, to the fixture state.
internal fun applyMarketUpdate(update: FixtureMarketUpdates3, repository: EventScreenFixtureRepository) {
    val state = repository.fixtureState
    val added = update.onMarketAddedUpdate
    if (added != null) {
        val newFragment = added.market.marketFragment
        val existing = state.value?.markets?.filterNotNull()
        // A market whose id is already listed is ignored, so a repeated add leaves the list
        // unchanged; with no markets list at all, nothing is added.
        if (existing != null && !existing.any { it.marketFragment.id == newFragment.id }) {
            val marketFragments = existing.map { it.marketFragment }
            val withAdded = marketFragments + newFragment
            // Every market, old and new, is rebuilt with "Market" as its typename.
            state.value = state.value?.copy(markets = withAdded.map { MarketWithFragment("Market", it) })
        }
    }
    val deleted = update.onMarketDeletedUpdate
    if (deleted != null) {
        val marketId = deleted.marketDeletedUpdateFragment.marketId
        val existing = state.value?.markets?.filterNotNull()
        // Deleting an id that is not listed writes nothing, so any null entries stay in place.
        if (existing != null && !existing.isEmpty() && existing.any { it.marketFragment.id == marketId }) {
            val filtered = existing.filter { it.marketFragment.id != marketId }
            state.value = state.value?.copy(markets = filtered)
        }
    }
    val statusUpdate = update.onMarketStatusUpdate
    if (statusUpdate != null) {
        val data = statusUpdate.marketStatusUpdateFragment
        val existing = state.value?.markets?.filterNotNull()
        val match = existing?.find { it.marketFragment.id == data.marketId }
        val updatedFragment = data.updatedMarket?.marketFragment
        val currentMarkets = existing ?: emptyList<MarketWithFragment>()
        // When updatedMarket is null, the markets are left as they are; otherwise the matching entry
        // is replaced, or the market is appended when nothing matches.
        val merged = if (match != null) {
            val replacement = if (updatedFragment != null)
                // The copy keeps the matched wrapper's own typename, unlike the append branch,
                // which uses "Market".
                match.copy(marketFragment = updatedFragment)
            else null
            currentMarkets.map { if (it.marketFragment.id == data.marketId) replacement ?: it else it }
        } else {
            val replacement = if (updatedFragment != null)
                MarketWithFragment("Market", updatedFragment)
            else null
            if (replacement != null) currentMarkets + replacement else currentMarkets
        }
        // This write happens even when nothing was merged, so null entries are dropped: [A, null,
        // B] with a null updatedMarket becomes [A, B].
        state.value = state.value?.copy(markets = merged)
    }
    val updatedUpdate = update.onMarketUpdatedUpdate
    if (updatedUpdate != null) {
        val fragment = updatedUpdate.market.marketFragment
        val existing = state.value?.markets?.filterNotNull()
        if (existing != null) {
            // Removing and then appending moves the market to the end: [A, B, C] updated with B
            // gives [A, C, B']. An id not yet listed is simply appended.
            val without = existing.filter { it.marketFragment.id != fragment.id }
            val plusNew = without + MarketWithFragment("Market", fragment)
            state.value = state.value?.copy(markets = plusNew)
        }
    }
    val selectionOdds = update.onSelectionOddsUpdate
    if (selectionOdds != null) {
        val odds = selectionOdds.selectionOddsUpdateFragment
        val existing = state.value?.markets?.filterNotNull()
        if (existing != null) {
            // Only the first market holding the selection is changed; a selection id found in no
            // market leaves the state unwritten.
            val market = existing.find { m ->
                m.marketFragment.selections.any { it?.id == odds.selectionId }
            }
            if (market != null) {
                val frag = market.marketFragment
                val newSelections = frag.selections.map { selection ->
                    if (selection != null && selection.id == odds.selectionId) {
                        val updateOdds = odds.odds
                        // A selection without odds keeps null odds, so the update has no effect on
                        // it.
                        val updatedSelOdds = selection.odds?.let { currentOdds ->
                            val presentation = currentOdds.presentationOdds?.let {
                                val fragment = updateOdds.presentationOdds
                                it.copy(
                                    decimal = fragment?.decimal,
                                    fractional = fragment?.fractional,
                                    american = fragment?.american
                                )
                            }
                            currentOdds.copy(odds = updateOdds.odds, presentationOdds = presentation)
                        }
                        selection.copy(odds = updatedSelOdds)
                    } else {
                        selection
                    }
                }
                val updatedFrag = frag.copy(selections = newSelections)
                val newMarket = market.copy(marketFragment = updatedFrag)
                // Every market sharing the updated fragment's id is replaced by the same
                // newMarket.
                state.value = state.value?.copy(markets = existing.map { if (it.marketFragment.id == updatedFrag.id) newMarket else it })
            }
        }
    }
    val selectionStatus = update.onSelectionStatusUpdate
    if (selectionStatus != null) {
        val data = selectionStatus.selectionStatusUpdateFragment
        val existing = state.value?.markets?.filterNotNull()
        if (existing != null) {
            val market = existing.find { m ->
                m.marketFragment.selections.any { it?.id == data.selectionId }
            }
            if (market != null) {
                val frag = market.marketFragment
                val newSelections = frag.selections.map { selection ->
                    if (selection != null && selection.id == data.selectionId) {
                        // Only the status changes; copy keeps the selection's odds and other
                        // fields.
                        selection.copy(status = data.status)
                    } else {
                        selection
                    }
                }
                val updatedFrag = frag.copy(selections = newSelections)
                val newMarket = market.copy(marketFragment = updatedFrag)
                state.value = state.value?.copy(markets = existing.map { if (it.marketFragment.id == updatedFrag.id) newMarket else it })
            }
        }
    }
}
