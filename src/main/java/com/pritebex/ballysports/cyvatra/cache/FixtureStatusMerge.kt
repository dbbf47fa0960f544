/*
 * Replaces a cached fixture's status with the status from a status update, leaving every other
 * fragment field as cached.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponFixture
import app.betting.graphql.FixtureStatusUpdate2

/** Copy [update]'s status into fixture's status field. */
internal class FixtureStatusMerge(
    private val update: FixtureStatusUpdate2,
) : (CouponFixture) -> CouponFixture {
    override fun invoke(fixture: CouponFixture): CouponFixture {
        val newStatus = update.fixtureStatusFragment.fixtureStatus
        return fixture.withFragment(fixture.fixtureFragment.copy(status = newStatus))
    }
}
