/*
 * Turns one SGP marquee card into a flow of updated cards by combining three live API streams.
 * These are user-parlay updates for its soldedor, market status updates for its selections'
 * markets, and fixture updates for its scoreboard. Each stream is fetched on the IO dispatcher,
 * and the combining runs on the default dispatcher. A source with nothing to request is replaced
 * by a single-null flow, so combine can still emit.
 */
package com.pritebex.ballysports.marquee.managers

import app.jalvedor.prepacks.SoldeDorMapper
import app.scoreboard.ScoreboardMapper
import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.extractSelections
import com.pritebex.ballysports.cyvatra.mappers.extensions.toUserParlay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import marquee.CardKey as MarqueeCard
import marquee.SGP

class SGPSubscriptionsManager(
    private val api: CyvaTraApi,
    val soldeDorMapper: SoldeDorMapper,
    val scoreBoardMapper: ScoreboardMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) {
    fun subscribeCard(card: MarqueeCard): Flow<MarqueeCard> {
        // The cast throws ClassCastException for any card that is not an SGP, so only SGP cards
        // may be passed in.
        val sgp = card as SGP
        // With no soldedor, the list is empty, and the parlay request is still made with that
        // empty list.
        val fixtureList = listOfNotNull(
            sgp.soldeDor?.toUserParlay(UpdatedUserParlayType.PARLAY)
        )
        // Emitting null on start lets combine produce a card before the first server update
        // arrives, since combine waits for one value from every source.
        val prePacksFlow = api.getUserParlays(fixtureList)
            .map { response -> response.data?.userParlayDirectUpdates?.extractSelections() }
            .onStart { emit(null) }
            .flowOn(ioDispatcher)

        val selections = sgp.soldeDor?.selections?.map { it.jalvedorSelection.marketId }
        // For example, a soldedor with two selections requests their two market ids. No soldedor,
        // or no selections, gives a constant null stream instead of a request.
        val marketsFlow = if (!selections.isNullOrEmpty()) {
            api.getMarkets(selections)
                .map { response -> response.data?.marketUpdates?.onMarketStatusUpdate?.marketStatusUpdateFragment }
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } else flowOf(null)

        // A missing scoreboard or fixture id gives a constant null stream.
        val scoreboardFlow = sgp.scoreboard?.fixtureId?.let { id ->
            api.getFixturesByIds(listOf(id))
                .map { response -> response.data?.fixtureUpdates }
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } ?: flowOf(null)

        // latest values of each stream, kept across combined emissions
        val currentCard = Ref.ObjectRef<SGP>().apply { element = sgp }
        // A new set of refs is created on each subscribeCard call, so two subscribed cards never
        // share state.
        val latestSoldeDor = Ref.ObjectRef<List<app.matchday.graphql.UpdatedUserParlayFragment>?>()
        val latestMarkets = Ref.ObjectRef<app.matchday.graphql.MarketStatusUpdate?>()
        val latestScoreboard = Ref.ObjectRef<app.betting.graphql.FixtureUpdates?>()
        // Each source emits null first. Each emission applies the sources that changed since the
        // previous one (subscribeCardUpdate) onto the previous card, so updates build on earlier ones.
        return combine(
            prePacksFlow,
            marketsFlow,
            scoreboardFlow
        ) { soldeDor, markets, scoreboard ->
            subscribeCardUpdate(soldeDor, markets, scoreboard, latestSoldeDor, currentCard, this, latestMarkets, latestScoreboard)
        }
            .flowOn(defaultDispatcher)
    }
}
