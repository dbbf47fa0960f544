/*
 * Applies one live fixture update to a cached coupon history. mergeFixtureUpdate picks which of
 * four update kinds is present, builds that kind's merge, and hands it with the fixture id to
 * CouponHistoryUpdater.updateFixtures, which rewrites the matching fixtures in the history. No
 * state is kept between calls.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponHistoryData
import app.betting.graphql.FixtureUpdates
import com.apollographql.apollo.api.Operation
import app.betting.CouponHistoryUpdater
import app.betting.graphql.CouponFixture
import app.betting.graphql.FixtureStatusUpdate2
import app.betting.graphql.FixtureScoreUpdate2
import app.betting.graphql.FixtureUpdatedEvent
import app.betting.graphql.OnFixtureMatchClockUpdate2

/**
 * The internal constructor lets only code in this module create subclasses.
 */
abstract class FixtureUpdateMerger internal constructor() {
    /**
     * Kinds are tested in the order updated, status, score, match clock, so if several are set
     * only the first is applied, and with none set the result is null. The current history must be
     * a CouponHistoryData: a null or any other type makes the cast throw.
     */
    fun mergeFixtureUpdate(
        currentCouponHistory: Operation.Data?,
        fixtureUpdate: FixtureUpdates
    ) = when {
        fixtureUpdate.onFixtureUpdatedUpdate != null ->
            (currentCouponHistory as CouponHistoryData).updateSelections(
                fixtureId = fixtureUpdate.onFixtureUpdatedUpdate.fixtureUpdatedFragment.fixtureId,
                updated = fixtureUpdate.onFixtureUpdatedUpdate.mergeFixtureUpdatedUpdate()
            )
        fixtureUpdate.onFixtureStatusUpdate != null ->
            (currentCouponHistory as CouponHistoryData).updateSelections(
                fixtureId = fixtureUpdate.onFixtureStatusUpdate.fixtureStatusFragment.fixtureId,
                updated = fixtureUpdate.onFixtureStatusUpdate.mergeFixtureStatusUpdate()
            )
        fixtureUpdate.onFixtureScoreUpdate != null ->
            (currentCouponHistory as CouponHistoryData).updateSelections(
                fixtureId = fixtureUpdate.onFixtureScoreUpdate.fixtureScoreFragment.fixtureId,
                updated = fixtureUpdate.onFixtureScoreUpdate.mergeFixtureScoreUpdate()
            )
        fixtureUpdate.onFixtureMatchClockUpdate != null ->
            (currentCouponHistory as CouponHistoryData).updateSelections(
                fixtureId = fixtureUpdate.onFixtureMatchClockUpdate.fixtureMatchClockFragment.fixtureId,
                updated = fixtureUpdate.onFixtureMatchClockUpdate.mergeFixtureMatchClockUpdate()
            )
        else -> null
    }

    // The coupon history with the named fixture passed through the merge (CouponHistoryUpdater).
    private fun CouponHistoryData.updateSelections(fixtureId: String?, updated: (CouponFixture) -> CouponFixture) =
        CouponHistoryUpdater.updateFixtures(this, fixtureId, updated)

    // Each update kind's merge into a cached coupon fixture.
    private fun FixtureUpdatedEvent.mergeFixtureUpdatedUpdate() = FixtureUpdatedMerge(this)
    /**
     * Each merge wraps its update and is passed on as the (CouponFixture) -> CouponFixture
     * function applied to the fixture.
     */
    private fun FixtureStatusUpdate2.mergeFixtureStatusUpdate() = FixtureStatusMerge(this)
    private fun FixtureScoreUpdate2.mergeFixtureScoreUpdate() = FixtureScoreMerge(this)
    private fun OnFixtureMatchClockUpdate2.mergeFixtureMatchClockUpdate() = FixtureMatchClockMerge(this)
}
