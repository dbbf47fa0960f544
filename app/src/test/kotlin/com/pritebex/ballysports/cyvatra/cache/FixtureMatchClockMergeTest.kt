package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponFixture
import app.betting.graphql.OnFixtureMatchClockUpdate2
import app.matchday.graphql.CouponFixtureFragment
import app.matchday.graphql.FixtureMatchClockFragment
import app.matchday.graphql.MatchClock3
import app.matchday.graphql.MatchClock5
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import org.junit.Assert.assertEquals
import org.junit.Test

// A match clock update of the fixture feed merged into a bet's fixture in the cached coupon history (my bets).
class FixtureMatchClockMergeTest {
    @Test
    fun aFixtureWithoutAClockYetTakesTheUpdatesClock() {
        // The 49ers game cached before kickoff, with no clock
        val fixture = CouponFixture("Fixture", CouponFixtureFragment("Fixture", "nfl-sf-sea", "San Francisco 49ers @ Seattle Seahawks",
            "2026-09-13T20:25:00Z", "american_football", FixtureStatus.STARTED, null, null, null, null))
        val clock = MatchClock3("MatchClock", "nfl-sf-sea", "Q1", 0, 5, 14, 55, MatchClockStatus.RUNNING, "2026-09-13T20:25:05Z")

        val merged = FixtureMatchClockMerge(OnFixtureMatchClockUpdate2(FixtureMatchClockFragment("FixtureMatchClockUpdate", "nfl-sf-sea", clock)))(fixture)
        assertEquals(MatchClock5("MatchClock", "nfl-sf-sea", "Q1", 0, 5, 14, 55, MatchClockStatus.RUNNING, "2026-09-13T20:25:05Z"),
            merged.fixtureFragment.matchClock)
    }
}
