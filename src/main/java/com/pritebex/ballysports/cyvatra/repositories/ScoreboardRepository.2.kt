/*
 * Loads one fixture's scoreboard and keeps it live. getScoreBoard runs a network-only query
 * filtered to the fixture id and maps the first returned fixture into a new MutableStateFlow. It
 * then launches a score subscription and a match clock subscription in the caller's scope. Each
 * subscription reads the flow's current scoreboard and writes back a copy with a new score or
 * clock, so that flow is the only state they share. The subscriptions are launched whether or not
 * the fetch produced a fixture.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainFixture
import app.domain2.DomainEventParticipant
import app.betting.graphql.GetEventScreenScoreBoardQuery
import app.graphql.types.FixturesQueryFixtureFilter
import app.graphql.types.OfferFixtureFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.domain.model2.DomainParticipantConfig
import app.ordering.SportsParticipantSorter
import kotlinx.coroutines.CoroutineScope as ScreenScope
import fixture.BaseFixture as Scoreboard
import app.betting.graphql.FixtureMatchClockUpdatesSubscription
import app.betting.graphql.FixtureScoreboardUpdatesSubscription
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMatchClock
import java.util.UUID
import app.scoreboard.ScoreboardMapper

class ScoreboardRepository(
    private val api: CyvaTraApi,
    private val scoreBoardMapper: ScoreboardMapper,
    private val orderedParticipantsProvider: SportsParticipantSorter,
) {

    suspend fun getScoreBoard(
        fixtureId: String,
        externalScope: ScreenScope,
    ): SharedFlow<Scoreboard?> {
        // A flow of this call's own, null until its fetch succeeds: an earlier fixture's value and
        // subscriptions stay in the earlier call's flow.
        val scoreboard: MutableStateFlow<Scoreboard?> = MutableStateFlow(null)
        // The fixture filter wraps an offer filter whose id list always holds exactly the one
        // fixtureId, so presentIfNotNull always yields a present value here.
        val query =
            GetEventScreenScoreBoardQuery(
                Optional.present(
                    FixturesQueryFixtureFilter(
                        Optional.present(
                            OfferFixtureFilter(
                                Optional.presentIfNotNull(
                                    listOf(fixtureId)
                                )
                            )
                        )
                    )
                )
            )


        // execute suspends until the response arrives, so getScoreBoard returns only after the
        // fetch. A successful fetch's scoreboard is already the flow's value when callers receive
        // it.
        api.apolloClient
            .query(query)
            .let {
                api.tenantProvider.addTenantHeader(it)
                // NetworkOnly skips reading the normalized cache, so every call fetches fresh
                // data.
                it.fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }.also {
                // Takes the path of the first group whose path is non-null. If refData, groups or
                // every path is null, groupName is null.
                val groupName =
                    it.data?.fixtures?.refData?.groups?.firstNotNullOfOrNull { group -> group?.path }

                // Only the first edge is used. A fixture of another kind than onSimpleFixture maps
                // to null, exactly as a missing one does.
                val fixture =
                    it.data?.fixtures?.edges?.firstOrNull()
                        ?.node
                        ?.onSimpleFixture
                        ?.toDomainFixture(orderedParticipantsProvider)

                // A failed or empty response emits nothing, so collectors keep the flow's null.
                // tryEmit on a MutableStateFlow never fails.
                if (it.exception == null && fixture != null)
                    scoreboard.tryEmit(
                        scoreBoardMapper.mapFixture(
                            fixture, groupName
                        ),
                    )


                // With no fixture, placeholder participants built from a default
                // DomainParticipantConfig stand in, so the score subscription can still start.
                val participantOne = fixture?.firstParticipant ?: DomainEventParticipant(DomainParticipantConfig())
                val participantTwo = fixture?.secondParticipant ?: DomainEventParticipant(DomainParticipantConfig())
                val sportId = fixture?.sportId

                // Both subscriptions live until externalScope is cancelled, because cancelling it
                // ends their collect loops.
                externalScope.launch {
                    api.subscribeToScoreboardUpdates(
                        this,
                        scoreboard,
                        fixtureId,
                        participantOne,
                        participantTwo,
                        sportId
                    )
                }

                externalScope.launch {
                    api.subscribeToMatchClockUpdates(
                        this,
                        scoreboard,
                        fixtureId
                    )
                }
            }
        // Exposed as a SharedFlow, so only this repository's code writes to it.
        return scoreboard
    }

    /**
     * Each score update of the fixture is mapped as the scoreboard query's score is
     * (ScoreboardMapper.buildScoreboard) and merged into the call's fixture. Updates arriving
     * before a fixture is there are dropped. (The duplicate ScoreboardRepository.kt holds the
     * decompiled form of both subscriptions.)
     */
    private suspend fun CyvaTraApi.subscribeToScoreboardUpdates(
        scope: ScreenScope,
        scoreboard: MutableStateFlow<Scoreboard?>,
        fixtureId: String,
        homeParticipant: DomainEventParticipant,
        awayParticipant: DomainEventParticipant,
        sportId: String?,
    ) {
        // Each subscription sends a fresh random UUID as its id. The tenant value is read at the
        // moment of subscribing.
        val subscription = FixtureScoreboardUpdatesSubscription(
            fixtureId, Optional.present(UUID.randomUUID().toString()), tenantProvider.getTenantValue(),
        )
        apolloClient.subscription(subscription).toFlow().collect { response ->
            val fixture = scoreboard.value ?: return@collect
            val score = response.data?.fixtureUpdates?.onFixtureScoreUpdate?.fixtureScoreFragment?.score ?: return@collect
            // A null result from buildScoreboard leaves the current scoreboard unchanged.
            scoreBoardMapper.buildScoreboard(score, fixture.scoreboardType, homeParticipant, awayParticipant, sportId)
                ?.let { scoreboard.value = fixture.withScore(it) }
        }
    }

    /** Each match clock update of the fixture replaces the call's fixture's clock (dropped before a fixture is there). */
    private suspend fun CyvaTraApi.subscribeToMatchClockUpdates(
        scope: ScreenScope,
        scoreboard: MutableStateFlow<Scoreboard?>,
        fixtureId: String,
    ) {
        val subscription = FixtureMatchClockUpdatesSubscription(
            fixtureId, Optional.present(UUID.randomUUID().toString()), tenantProvider.getTenantValue(),
        )
        apolloClient.subscription(subscription).toFlow().collect { response ->
            val fixture = scoreboard.value ?: return@collect
            val matchClock = response.data?.fixtureMarketUpdates?.onFixtureMatchClockUpdate
                ?.fixtureMatchClockFragment?.toDomainMatchClock() ?: return@collect
            // Assigning value on a StateFlow emits only when the new scoreboard differs from the
            // old one by equals.
            scoreboard.value = fixture.withMatchClock(matchClock)
        }
    }
}
