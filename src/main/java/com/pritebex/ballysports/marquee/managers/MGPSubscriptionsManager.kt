package com.pritebex.ballysports.marquee.managers

import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.toUserParlay
import com.pritebex.ballysports.cyvatra.mappers.extensions.extractSelections
import kotlinx.coroutines.flow.map
import app.betting.graphql.FixtureUpdates
import app.matchday.graphql.MarketStatusUpdate
import app.matchday.graphql.UpdatedUserParlayFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.jalvedor.prepacks.SoldeDorMapper
import marquee.MGP

/**
 * Keeps an MGP card current from live user-parlay, market and fixture updates.
 */
class MGPSubscriptionsManager(
    private val api: CyvaTraApi,
    val soldeDorMapper: SoldeDorMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) {

    fun subscribeCard(card: MGP): Flow<MGP> {

        // A card without a soldeDor subscribes with an empty list.
        val mprePack = listOfNotNull(card.soldeDor?.toUserParlay(UpdatedUserParlayType.PARLAY))
        val flow = api.getUserParlays(mprePack)
            .map { response -> response.data?.userParlayDirectUpdates?.extractSelections() }
            .onStart { emit(null) }
            .flowOn(ioDispatcher)

        val marketList = card.soldeDor?.selections?.map { it.jalvedorSelection.marketId }

        // With no market ids, this flow emits a single null so combine can still emit.
        val marketFlow = if (marketList != null && !marketList.isEmpty()) {
            api.getMarkets(marketList)
                .map { response -> response.data?.marketUpdates?.onMarketStatusUpdate?.marketStatusUpdateFragment }
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } else {
            flowOf(null)
        }

        val fixturesList = card.scoreboards?.map { it.fixtureId }

        val scoreboardFixtureList = if (fixturesList != null && !fixturesList.isEmpty()) {
            api.getFixturesByIds(fixturesList)
                .map { response -> response.data?.fixtureUpdates }
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } else {
            flowOf(null)
        }

        // These are captured once per subscribeCard call. Every collection of the returned flow
        // shares them, and a later collector starts from the already-updated card.
        val result = Ref.ObjectRef<MGP>().apply { element = card }
        val lastSoldeDorUpdates = Ref.ObjectRef<List<UpdatedUserParlayFragment>?>()
        val lastMarketUpdate = Ref.ObjectRef<MarketStatusUpdate?>()
        val lastFixtureUpdates = Ref.ObjectRef<FixtureUpdates?>()

        // combine emits only after all three flows have emitted. The leading null from onStart
        // lets the card emit before the first real update. Each emission applies the sources that
        // changed since the previous one (subscribeCardUpdate).
        return combine(
            flow,
            marketFlow,
            scoreboardFixtureList
        ) { soldeDorUpdates, marketUpdate, fixtureUpdates ->
            subscribeCardUpdate(lastSoldeDorUpdates, result, this, lastMarketUpdate, lastFixtureUpdates, soldeDorUpdates, marketUpdate, fixtureUpdates)
        }.flowOn(defaultDispatcher)
    }
}
