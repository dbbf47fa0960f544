/*
 * Overwrites a cached fixture's id, name, start time, sport, status and participant names with
 * values from a fixture-updated event.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponFixture
import app.betting.graphql.FixtureUpdatedEvent

/** Copy [update]'s fixture into fixture's fixture field. */
internal class FixtureUpdatedMerge(
    private val update: FixtureUpdatedEvent,
) : (CouponFixture) -> CouponFixture {
    override fun invoke(fixture: CouponFixture): CouponFixture {
        val event = update.fixtureUpdatedFragment.fixture
        val fixtureFragment = fixture.fixtureFragment
        // A startDateTime that is not a String becomes an empty string; participants are read by
        // position, index 0 as home and 1 as away, and a missing entry gives null.
        return fixture.withFragment(
            fixtureFragment.copy(
                id = event.fixtureId,
                name = event.name,
                startDateTime = event.startDateTime as? String ?: "",
                sportId = event.sportId,
                status = event.status,
                homeParticipant = event.participants?.getOrNull(0)?.name,
                awayParticipant = event.participants?.getOrNull(1)?.name,
            )
        )
    }
}
