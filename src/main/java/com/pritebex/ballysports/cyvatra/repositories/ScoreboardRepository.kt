/*
 * Keeps one shared, nullable fixture state up to date from two GraphQL subscriptions, one for the
 * match clock and one for the scoreboard. Each method builds its subscription from a token from
 * f_2.d0(), a call to CyvaTraApi.prepareRequest() and the tenant input, then suspends while
 * collecting it. Both read the current fixture and write a new value back into the same
 * MutableStateFlow.
 */
package com.pritebex.ballysports.cyvatra.repositories

import app.betting.graphql.FixtureMatchClockUpdatesSubscription
import app.betting.graphql.FixtureScoreboardUpdatesSubscription
import flows.collectWithAction
import app.domain2.DomainEventParticipant
import fixture.BaseFixture
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.e_2
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMatchClock
import com.bumptech.glide.f_2
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ScoreboardRepository @Inject constructor(
    private val api: CyvaTraApi,
    private val scoreboard: MutableStateFlow<BaseFixture?>,
) {

    /**
     * Returns only when the subscription flow ends, because collection runs inside coroutineScope;
     * cancelling the caller's coroutine stops it.
     */
    suspend fun subscribeToMatchClockUpdates(fixtureId: String) {
        coroutineScope {
            val token = f_2.d0()
            CyvaTraApi.prepareRequest()
            val subscription = FixtureMatchClockUpdatesSubscription(
                fixtureId,
                Optional.presentIfNotNull(token),
                api.tenantProvider.tenantInput(),
            )
            e_2.b(api.apolloClient.subscription(subscription)).toFlow().collectWithAction { response ->
                val fixtureMatchClock = response.data?.fixtureMarketUpdates?.onFixtureMatchClockUpdate
                    ?.fixtureMatchClockFragment
                    ?.toDomainMatchClock()

                val fixture = scoreboard.value
                // An update is dropped while no fixture is loaded or when the response holds no
                // match-clock fragment, so this path only changes an existing fixture and never
                // creates one.
                if (fixture != null && fixtureMatchClock != null) {
                    scoreboard.value = fixture.withMatchClock(fixtureMatchClock)
                }
            }
        }
    }

    suspend fun subscribeToScoreboardUpdates(
        fixtureId: String,
        homeParticipant: DomainEventParticipant,
        awayParticipant: DomainEventParticipant,
        locale: String
    ) {
        coroutineScope {
            val token = f_2.d0()
            CyvaTraApi.prepareRequest()
            val subscription  = FixtureScoreboardUpdatesSubscription(fixtureId, Optional.presentIfNotNull(token), api.tenantProvider.tenantInput())
            e_2.b(api.apolloClient.subscription(subscription)).toFlow().collect {
                val cache = scoreboard.value
                // A null fixture stays null through the safe call; a present fixture is passed to
                // mapFrom even when the scoreboard fragment is null, so mapFrom decides what a
                // missing fragment means.
                scoreboard.value = cache?.mapFrom(it.data?.fixtureMarketUpdates?.onFixtureScoreboardUpdate?.fixtureScoreboardFragment, homeParticipant, awayParticipant, locale)
            }
        }
    }

}
