/*
 * Merges a score update into a cached fixture by building a new score from the update while
 * keeping the cached typenames, then returning the fixture with the new fragment.
 */
package com.pritebex.ballysports.cyvatra.cache

import app.betting.graphql.CouponFixture
import app.betting.graphql.FixtureScoreUpdate2
import app.matchday.graphql.PeriodScores
import app.matchday.graphql.ScoreSummary
import app.matchday.graphql.ScoreWithInfo

internal class FixtureScoreMerge(
    private val update: FixtureScoreUpdate2,
) : (CouponFixture) -> CouponFixture {
    override fun invoke(cachedFixture: CouponFixture): CouponFixture {
        val fixtureFragment = cachedFixture.fixtureFragment
        val score = update.fixtureScoreFragment.score
        // With no cached score, newScore stays null and the update is not applied.
        val newScore: ScoreWithInfo? = fixtureFragment.score?.run {
            val homeScore = score.homeScore
            ScoreWithInfo(
                typename = typename,
                homeScore = homeScore,
                awayScore = score.awayScore,
                info = score.info,
                periodInfo = periodInfo?.run {
                    // Built only when the cached score has period info; the scores list comes
                    // wholly from the update, and null entries become empty-string summaries.
                    PeriodScores(
                        typename = typename,
                        scores = score.periodInfo?.scores?.map {
                            ScoreSummary(
                                typename = it?.typename ?: "",
                                homeScore = it?.homeScore ?: "",
                                awayScore = it?.awayScore ?: ""
                            )
                        }
                    )
                }
            )
        }
        return cachedFixture.withFragment(fixtureFragment.copy(score = newScore))
    }
}
