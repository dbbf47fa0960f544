package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponFixture
import app.betting.graphql.OnFixtureMatchClockUpdate2
import app.matchday.graphql.MatchClock5

/** Copy [update]'s raw matchClock into fixture's matchclock field. */
internal class FixtureMatchClockMerge(
    private val update: OnFixtureMatchClockUpdate2,
) : (CouponFixture) -> CouponFixture {
    override fun invoke(cachedFixture: CouponFixture): CouponFixture {
        val fixtureFragment = cachedFixture.fixtureFragment
        val updateMatchClock = update.fixtureMatchClockFragment.matchClock
        val newMatchClock =
            fixtureFragment.matchClock.run {
                with(updateMatchClock) {
                    // typename and fixtureId stay from the cached clock; every timing field comes
                    // from the update.
                    // Before kickoff the fixture has no clock yet, and typename and fixtureId come
                    // from the update too.
                    MatchClock5(
                        typename = this@run?.typename ?: __typename,
                        fixtureId = this@run?.fixtureId ?: this.fixtureId,
                        period = period,
                        minute = minute,
                        second = second,
                        createdTimestamp = createdTimestamp,
                        status = status,
                        minutesLeftInPeriod = minutesLeftInPeriod,
                        secondsLeftInPeriod = secondsLeftInPeriod,
                    )
                }
            }
        return cachedFixture.withFragment(fixtureFragment.copy(matchClock = newMatchClock))
    }
}
