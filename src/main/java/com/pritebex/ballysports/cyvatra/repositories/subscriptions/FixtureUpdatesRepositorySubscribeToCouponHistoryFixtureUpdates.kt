/*
 * Passes a coupon-history fixture update, with its filter, fixture ids, count and jalvedor status,
 * unchanged to the coordinator's cache repository.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import app.betting.graphql.FixtureUpdates
import app.matchday.sync.FixtureSyncCoordinator
import app.graphql.types.HistoryFilter

private suspend fun FixtureSyncCoordinator.subscribeToCouponHistoryFixtureUpdates(
    update: FixtureUpdates,
    filter: HistoryFilter,
    fixtureIds: List<String>,
    count: Int,
    jalvedorStatus: String,
) = cacheRepository.couponHistoryFixtureUpdate(
    update,
    filter,
    fixtureIds,
    count,
    jalvedorStatus,
)
