/*
 * Fetches fixtures by id for the fixture source and streams scoreboards for a set of fixtures.
 * getFixtures is a one-shot call through CyvaTraApi with a fixture id filter and a market id
 * filter. getLiveFixturesScores builds a scoreboard query, adds the tenant header and watches it,
 * handing every emission to ScoreBoardCollector.
 */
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
import app.betting.graphql.GetEventScreenScoreBoardQuery
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import cyvoza.ScoreBoardCollector
import fixture.BaseFixture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FixturesRepository(
    private val cyvaTraApi: CyvaTraApi,
    val scoreBoardMapper: ScoreboardMapper,
    val orderedParticipantsProvider: SportsParticipantSorter
) : fixturesource.FixturesRepository {

    override suspend fun getFixtures(
        fixtureIds: ArrayList<String>,
        marketIds: ArrayList<String>
    ): DomainFixtures? {
        // Both lists must be non-empty; if either is empty it returns null without calling the
        // API.
        if (fixtureIds.isEmpty() || marketIds.isEmpty()) return null

        // A null result from cyvaTraApi.getFixtures stays null; otherwise it is passed to S_2.E
        // and that result is returned.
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

    /**
     * The fixtures' scoreboards (ScoreBoardCollector maps each response), from the cache and the
     * network and again whenever the cached fixtures change (live score updates are merged there).
     */
    fun getLiveFixturesScores(fixtureIds: List<String>): Flow<List<BaseFixture>> = flow {
        val filter = FixturesQueryFixtureFilter(fixtures = Optional.Present(OfferFixtureFilter(ids = Optional.present(fixtureIds))))
        val call = cyvaTraApi.apolloClient.query(GetEventScreenScoreBoardQuery(Optional.present(filter)))
        cyvaTraApi.tenantProvider.addTenantHeader(call)
        // The watch keeps emitting on cache changes, so this flow does not finish by itself and
        // collect stays suspended until the collecting coroutine is cancelled.
        call.fetchPolicy(FetchPolicy.CacheAndNetwork).watch().collect(ScoreBoardCollector(this, this@FixturesRepository))
    }

}
