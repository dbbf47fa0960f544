package com.pritebex.ballysports.cyvatra.managers

import com.pritebex.ballysports.cyvatra.repositories.subscriptions.FixtureUpdateCollector
import com.pritebex.ballysports.cyvatra.repositories.subscriptions.MarketUpdatesRepository
import kotlinx.coroutines.coroutineScope
import app.matchday.sync.FixtureSyncCoordinator

class GlobalSubscriptionManager(
    private val fixtureUpdateRepository: FixtureSyncCoordinator,
    private val marketUpdatesRepository: MarketUpdatesRepository,
) {

    /**
     * Subscribes to live updates for the given list of fixture identifiers.
     * @param fixtureIds The list of fixture IDs to subscribe to for updates
     */
    suspend fun handleLobbyFixtureUpdates(fixtureIds: List<String>) {
        // Collecting the subscription keeps this call suspended until the update flow completes or
        // the caller's coroutine is cancelled.
        coroutineScope {
            if (fixtureIds.isNotEmpty()) {
                fixtureUpdateRepository.subscriptionService.subscribeToFixtureUpdates(fixtureIds)
                    .collect(FixtureUpdateCollector(fixtureUpdateRepository, 0))
            } else {
                // An empty list never opens a subscription; it only logs and returns at once.
                FixtureSyncCoordinator.logClassName()
            }
        }
    }

    suspend fun handleLobbyMarketUpdates(marketIds: List<String>) {
        // This returns once subscribeToMarketUpdates returns, including for an empty list.
        coroutineScope {
            marketUpdatesRepository.subscribeToMarketUpdates(marketIds)
        }
    }
}
