package com.pritebex.ballysports.marquee.managers

import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.toUserParlay
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.jalvedor.prepacks.SoldeDorMapper
import marquee.MGP
import app.mapping.Mapper

/**
 * Keeps an MGP card current from live user-parlay, market and fixture updates.
 */
class MGPSubscriptionsManager(
    private val api: CyvaTraApi,
    private val soldeDorMapper: SoldeDorMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : Mapper<MGP> {

    override fun subscribeCard(card: MGP): Flow<MGP> {

        // A card without a soldeDor subscribes with an empty list.
        val mprePack = listOfNotNull(card.soldeDor?.toUserParlay(UpdatedUserParlayType.PARLAY))
        val flow = api.getUserParlays(mprePack)
            .onStart { emit(null) }
            .flowOn(ioDispatcher)

        val marketList = card.soldeDor?.selections?.map { it.jalvedorSelection.marketId() }

        // With no market ids, this flow never emits. combine then emits nothing, so the card never
        // updates.
        val marketFlow = if (marketList != null && !marketList.isEmpty()) {
            api.getMarkets(marketList)
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } else {
            emptyFlow()
        }

        val fixturesList = card.scoreboards?.map { it.fixtureId() }

        val scoreboardFixtureList = if (fixturesList != null && !fixturesList.isEmpty()) {
            api.getFixturesByIds(fixturesList)
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } else {
            emptyFlow()
        }

        var result = card
        // These are captured once per subscribeCard call. Every collection of the returned flow
        // shares them, and a later collector starts from the already-updated card.
        var lastSoldeDorUpdates: Any? = null
        var lastMarketUpdate: Any? = null
        var lastFixtureUpdates: Any? = null

        // combine emits only after all three flows have emitted. The leading null from onStart
        // lets the card emit before the first real update.
        return combine(
            flow,
            marketFlow,
            scoreboardFixtureList
        ) { soldeDorUpdates, marketUpdate, fixtureUpdates ->
            if (lastSoldeDorUpdates != soldeDorUpdates) {
                // The initial null is recorded as last seen but leaves the card unchanged.
                if (soldeDorUpdates != null) {
                    result = result.copy(
                        soldeDor = soldeDorMapper.applyMarketStatuses(listOfNotNull(result.soldeDor), soldeDorUpdates)
                            .firstOrNull()
                    )
                }
                lastSoldeDorUpdates = soldeDorUpdates
            }

            if (lastMarketUpdate != marketUpdate) {
                if (marketUpdate != null) {
                    val soldeDor = result.soldeDor
                    result = result.copy(
                        soldeDor = soldeDor?.copy(
                            selections = soldeDor.selections?.map { selection ->
                                if (selection.jalvedorSelection.marketId() == marketUpdate.marketId) {
                                    // Status names match ignoring case. If none matches, the
                                    // selection keeps its status.
                                    val status = DomainMarketStatus.values().firstOrNull {
                                        it.name.equals(marketUpdate.status.name, ignoreCase = true)
                                    }
                                    selection.copy(marketStatus = status ?: selection.marketStatus)
                                } else {
                                    selection
                                }
                            } ?: emptyList()
                        )
                    )
                }
                lastMarketUpdate = marketUpdate
            }

            if (lastFixtureUpdates != fixtureUpdates) {
                lastFixtureUpdates = fixtureUpdates
            }

            result
        }.flowOn(defaultDispatcher)
    }
}
