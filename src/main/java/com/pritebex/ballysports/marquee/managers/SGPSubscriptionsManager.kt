package com.pritebex.ballysports.marquee.managers

import app.mapping.Mapper
import app.jalvedor.prepacks.SoldeDorMapper
import app.scoreboard.ScoreboardMapper
import com.pritebex.ballysports.datastore.cyvatra.type.UpdatedUserParlayType
import com.pritebex.ballysports.cyvatra.api.CyvaTraApi
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainSoldeDorFixtures
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import marquee.MarqueeCard
import marquee.SGP

class SGPSubscriptionsManager(
    private val api: CyvaTraApi,
    val soldeDorMapper: SoldeDorMapper,
    val scoreBoardMapper: ScoreboardMapper,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : Mapper {
    override fun subscribeCard(card: MarqueeCard): Flow<MarqueeCard> {
        // The card must be an SGP, and any other type throws ClassCastException.
        val sgp = card as SGP
        val fixtureList = listOfNotNull(
            sgp.soldeDor?.toDomainSoldeDorFixtures(UpdatedUserParlayType.PARLAY)
        )
        val prePacksFlow = api.getUserParlays(fixtureList)
            .map { parlays -> parlays.firstOrNull() }
            .onStart { emit(null) }
            .flowOn(ioDispatcher)

        // Without selections there is nothing to ask prices for, so no markets request is made.
        val selections = sgp.soldeDor?.selections?.map { it.jalvedorSelection.selectionId }
        val marketsFlow = if (!selections.isNullOrEmpty()) {
            api.getMarkets(selections)
                .map { markets -> markets.ifEmpty { null } }
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } else emptyFlow()

        val scoreboardFlow = sgp.scoreboard?.id?.let { id ->
            api.getFixturesByIds(listOf(id))
                .map { fixtures -> fixtures.firstOrNull() }
                .onStart { emit(null) }
                .flowOn(ioDispatcher)
        } ?: emptyFlow()

        // latest values of each stream, kept across combined emissions
        var currentCard = sgp
        var latestSoldeDor: Any? = null
        var latestMarkets: Any? = null
        var latestScoreboard: Any? = null
        // Each source emits null first, and an empty market list also becomes null. A null means
        // nothing new has arrived, so the last non-null value is kept. Each emission maps onto the
        // previous card, so updates build on earlier ones.
        return combine(
            prePacksFlow,
            marketsFlow,
            scoreboardFlow
        ) { soldeDor, markets, scoreboard ->
            latestSoldeDor = soldeDor ?: latestSoldeDor
            latestMarkets = markets ?: latestMarkets
            latestScoreboard = scoreboard ?: latestScoreboard
            currentCard = currentCard.copy(
                soldeDor = soldeDorMapper.map(currentCard.soldeDor, latestSoldeDor, latestMarkets),
                scoreboard = scoreBoardMapper.map(currentCard.scoreboard, latestScoreboard)
            )
            currentCard
        }
            .flowOn(defaultDispatcher)
    }
}
