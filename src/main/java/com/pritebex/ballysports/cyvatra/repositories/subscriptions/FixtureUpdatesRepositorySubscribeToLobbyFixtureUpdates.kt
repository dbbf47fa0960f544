package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import app.betting.graphql.FixtureUpdates
import app.matchday.sync.FixtureSyncCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lobby updates go straight into the shared fixture merger, unfiltered.
 */
private suspend fun FixtureSyncCoordinator.subscribeToLobbyFixtureUpdates(
    update: FixtureUpdates
) = fixtureUpdateMerger.mergeFixtureUpdate(update)

/**
 * The lobby's fixture updates (GlobalSubscriptionManager): subscribes to the fixtures and merges
 * each update into the cache on the IO dispatcher (the Java FixtureUpdateCollector's mode 0);
 * responses without fixture updates are skipped. Suspends while the subscription lasts.
 */
suspend fun FixtureSyncCoordinator.subscribeToFixtureUpdates(fixtureIds: List<String>) {
    if (fixtureIds.isEmpty()) return FixtureSyncCoordinator.logClassName()
    api.getFixturesByIds(fixtureIds).collect { response ->
        response.data?.fixtureUpdates?.let { withContext(Dispatchers.IO) { subscribeToLobbyFixtureUpdates(it) } }
    }
}
