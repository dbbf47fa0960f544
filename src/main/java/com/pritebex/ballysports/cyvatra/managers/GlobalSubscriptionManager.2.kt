/*
 * Keeps one fixture-update subscription and one market-update subscription running for the IDs the
 * lobby currently shows. handleLobbyUpdates compares each new list with the last one it saw. Only
 * on a change does it cancel the old job and launch a new one in the given scope on the IO
 * dispatcher. The two lists are tracked separately, so a change in one restarts only that
 * subscription.
 */
package com.pritebex.ballysports.cyvatra.managers

import com.pritebex.ballysports.cyvatra.repositories.subscriptions.subscribeToFixtureUpdates
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.MarketUpdatesRepository
import dispatchers.IoDispatcher
import app.matchday.sync.FixtureSyncCoordinator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalSubscriptionManager(
    private val fixtureUpdateRepository: FixtureSyncCoordinator,
    private val marketUpdatesRepository: MarketUpdatesRepository,
    private val coroutineScope: CoroutineScope,
    coroutineDispatcher: IoDispatcher,
) {

    private var fixtureUpdateJob: Job? = null
    private var marketUpdateJob: Job? = null
    private val dispatcher: CoroutineDispatcher = coroutineDispatcher

    /**
     * Both start empty, so a first call with an empty list starts no subscription.
     */
    private var lastMarketIds = emptyList<String>()
    private var lastFixtureIds = emptyList<String>()

    fun handleLobbyUpdates(fixtureIds: List<String>, marketIds: List<String>) {
        if (!lastFixtureIds.haveSameContents(fixtureIds)) {
            fixtureUpdateJob?.cancel()
            fixtureUpdateJob = coroutineScope.launch(dispatcher) {
                fixtureUpdateRepository.subscribeToFixtureUpdates(fixtureIds)
            }
            lastFixtureIds = fixtureIds
        }

        if (!lastMarketIds.haveSameContents(marketIds)) {
            marketUpdateJob?.cancel()
            marketUpdateJob = coroutineScope.launch(dispatcher) {
                marketUpdatesRepository.subscribeToMarketUpdates(marketIds)
            }
            lastMarketIds = marketIds
        }
    }

    companion object {
        /**
         * Order and duplicates are ignored once sizes match: [a, a, b] and [b, b, a] both have
         * size 3 and the set {a, b}, so they count as the same.
         */
        private fun List<String>.haveSameContents(another: List<String>): Boolean {
            return this.size == another.size &&
                   this.toSet() == another.toSet()
        }
    }
}
