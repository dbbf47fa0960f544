package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponHistoryData
import app.betting.graphql.FixtureUpdates
import j4.Operation

abstract class FixtureUpdateMerger internal constructor() {
    /**
     * Applies only the first non-null variant, checked in this order; with none set the result is
     * null. When a variant is set, currentCouponHistory must be a CouponHistoryData, else the cast
     * throws.
     */
    fun mergeFixtureUpdate(
        currentCouponHistory: Operation.Data?,
        fixtureUpdate: FixtureUpdates
    ) = when {
        // Each branch replaces the selections of the fixture named in its own fragment.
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

}
