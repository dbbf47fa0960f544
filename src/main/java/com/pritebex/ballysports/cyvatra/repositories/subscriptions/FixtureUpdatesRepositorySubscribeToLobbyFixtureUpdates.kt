package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import app.betting.graphql.FixtureUpdates
import app.matchday.sync.FixtureSyncCoordinator

/**
 * Lobby updates go straight into the shared fixture merger, unfiltered.
 */
private suspend fun FixtureSyncCoordinator.subscribeToLobbyFixtureUpdates(
    update: FixtureUpdates
) = fixtureUpdateMerger.mergeFixtureUpdate(update)
