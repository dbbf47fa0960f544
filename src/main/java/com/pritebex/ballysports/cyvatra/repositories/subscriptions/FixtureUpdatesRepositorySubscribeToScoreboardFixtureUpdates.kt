/*
 * Merges a scoreboard fixture update into the cache through the coordinator's fixture update
 * merger.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import app.betting.graphql.FixtureUpdates
import app.matchday.sync.FixtureSyncCoordinator

private suspend fun FixtureSyncCoordinator.subscribeToScoreboardFixtureUpdates(
    update: FixtureUpdates
) = fixtureUpdateMerger.mergeFixtureUpdate(update)
