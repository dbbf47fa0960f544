/*
 * Converts a GraphQL score with optional period detail into the domain score, copying the home and
 * away totals, info and who as they are.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.matchday.graphql.ScoreInfoPeriodAlt
import app.score2.DomainPeriodInfo
import app.score2.DomainPeriodScore
import app.score2.DomainScore

class FixtureLayoutMapperToDomainScore1(private val mapper: FixtureLayoutMapper) {
    operator fun invoke(input: ScoreInfoPeriodAlt): DomainScore {
        // A missing periodInfo or scores list stays null, and a null period entry becomes a
        // DomainPeriodScore with both scores null instead of being dropped, so period positions
        // are kept.
        return DomainScore(
            homeScore = input.homeScore,
            awayScore = input.awayScore,
            info = input.info,
            who = input.who,
            periodInfo = input.periodInfo?.let { periodInfoValue ->
                DomainPeriodInfo(
                    scores = periodInfoValue.scores?.map { periodScore ->
                        DomainPeriodScore(
                            homeScore = periodScore?.homeScore,
                            awayScore = periodScore?.awayScore
                        )
                    },
                    homeServe = periodInfoValue.homeServe,
                    numberOfPeriods = periodInfoValue.numberOfPeriods
                )
            }
        )
    }
}
