package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.launchdarkly.sdk.android.S_2
import app.scoreboard.ScoreboardMapper
import domain.fixtures.DomainFixtures
import app.graphql.types.FixturesQueryFixtureFilter
import app.graphql.types.MarketFilter
import app.graphql.types.OfferFixtureFilter
import app.ordering.SportsParticipantSorter

/**
 * Fixtures are selected by offer id and markets by market id, and the API result is passed on
 * as-is when present.
 */
class FixturesRepository(
    private val cyvaTraApi: CyvaTraApi,
    val scoreBoardMapper: ScoreboardMapper,
    val orderedParticipantsProvider: SportsParticipantSorter
) : fixturesource.FixturesRepository {

    override suspend fun getFixtures(
        fixtureIds: ArrayList<String>,
        marketIds: ArrayList<String>
    ): DomainFixtures? {
        // If either list is empty, this returns null without calling the API. A null API result
        // also returns null.
        if (fixtureIds.isEmpty() || marketIds.isEmpty()) return null

        return cyvaTraApi.getFixtures(
            fixtures = FixturesQueryFixtureFilter(
                fixtures = Optional.Present(
                    OfferFixtureFilter(
                        ids = Optional.present(fixtureIds)
                    )
                )
            ),
            marketFilter = MarketFilter(
                ids = Optional.present(marketIds)
            )
        )?.let { S_2.E(it) }
    }

}
