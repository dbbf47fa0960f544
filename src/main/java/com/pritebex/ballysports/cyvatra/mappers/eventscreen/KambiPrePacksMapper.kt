package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.betting.graphql.Market4
import app.betting.graphql.SimpleFixture2
import app.betting.graphql.ViewData3
import app.domain.model.DomainParticipant
import app.domain.model.DomainSelection
import app.domain.model.DomainSelectionParticipant
import app.domain.model2.DomainPresentationOdds
import app.mapping4.MarketLabelFormatter
import app.market2.DomainMarket
import app.market2.DomainMarketSpecifier
import app.matchday.graphql.SoldeDorFragment
import app.wager.JalvedorWagerFormatter
import com.pritebex.ballysports.cyvatra.mappers.extensions.toWholeNumberString
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelection
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainSelectionType
import com.pritebex.ballysports.models.enums.mapping.view.DomainSoldeDorType
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import soldedor.DomainSoldeDor
import soldedor.DomainSoldeDorSelection

/**
 * Maps the kambi pre-packs of getKambiPrePacks (each fixture node's prePacks, with the markets they
 * are placed on) into pre-packs, the way SoldeDorMapper maps the recommended (VAIX) ones: the first
 * bet's first group gives the selections, labelled from the fixture's markets.
 */
class KambiPrePacksMapper(
    private val toReturnCalculator: unnamed.ToReturnCalculatorImpl,
    private val jalvedorWagerFormatter: JalvedorWagerFormatter,
    private val labelFormatter: MarketLabelFormatter,
) {

    /** Every pre-pack of every fixture of the response, in response order; none without data. */
    fun map(data: ViewData3?): List<DomainSoldeDor> =
        data?.view?.fixtureSearch?.fixtures?.edges.orEmpty()
            .mapNotNull { it?.node?.onSimpleFixture }
            .flatMap { fixture ->
                fixture.prePacks.orEmpty().mapNotNull { prePack -> prePack?.let { mapPrePack(it.soldeDorFragment, fixture) } }
            }

    /** A pre-pack without bets is dropped. */
    private fun mapPrePack(prePack: SoldeDorFragment, fixture: SimpleFixture2): DomainSoldeDor? {
        val firstBet = prePack.bets.firstOrNull() ?: return null
        val participants = fixture.participants.orEmpty().mapNotNull { participant ->
            participant?.let { DomainParticipant(id = it.id, name = it.name) }
        }
        val selections = firstBet.groups.firstOrNull()?.selections.orEmpty().filterNotNull().map { selection ->
            val market = fixture.markets.orEmpty().firstOrNull { it?.marketId == selection.marketId }
            val marketSelection = market?.selections?.firstOrNull { it?.id == selection.selectionId }
            val marketModel = market.toMarketModel()
            DomainSoldeDorSelection(
                jalvedorSelection = JalvedorSelection(
                    fixtureId = selection.fixtureId,
                    selectionId = selection.selectionId,
                    marketId = selection.marketId,
                    odds = selection.odds?.let { d_2.K(it) } ?: 0L
                ),
                marketLabel = MarketLabelFormatter.buildMarketLabel(labelFormatter, marketModel, isOutright = true).orEmpty(),
                // A selection missing from its market gets an empty label and counts as unavailable.
                selectionLabel = if (marketSelection == null) "" else MarketLabelFormatter.buildSelectionName(
                    labelFormatter,
                    selection = DomainSelection(
                        description = marketSelection.description,
                        type = DomainSelectionType.values().firstOrNull { it.name.equals(marketSelection.type.name, ignoreCase = true) },
                        participant = marketSelection.participant?.let { DomainSelectionParticipant(it.id, it.name) },
                        formattedDescription = marketSelection.formattedDescription,
                    ),
                    market = marketModel,
                    participants = participants,
                ).orEmpty(),
                selectionStatus = DomainMarketStatus.findMarketStatus(marketSelection?.status?.rawValue)
                    ?: DomainMarketStatus.UNAVAILABLE,
                marketStatus = DomainMarketStatus.findMarketStatus(market?.marketStatus?.rawValue)
                    ?: DomainMarketStatus.UNAVAILABLE,
                participantLogo = null,
            )
        }
        return DomainSoldeDor(
            id = prePack.id,
            provider = DomainSoldeDorProvider.KAMBI,
            // All legs of a fixture's pre-pack are on that one fixture.
            type = DomainSoldeDorType.SAME_GAME_PARLAY,
            selections = selections,
            presentationOdds = firstBet.presentationOdds?.let {
                DomainPresentationOdds(decimal = it.decimal, fractional = it.fractional, american = it.american)
            } ?: DomainPresentationOdds(),
            // What the standard pre-pack stake of 100 returns at the bet's odds, as for VAIX pre-packs.
            toReturn = toReturnCalculator.multiplyCurrency(
                jalvedorWagerFormatter.parseDecimal("100"),
                jalvedorWagerFormatter.fromThousandthsOrNull(firstBet.odds?.let { d_2.K(it) })
            ).toWholeNumberString(),
            // Matched by name; a status the app does not know leaves the pre-pack open.
            soldeDorStatus = DomainMarketStatus.values().firstOrNull { it.name.equals(prePack.status.rawValue, ignoreCase = true) }
                ?: DomainMarketStatus.OPEN
        )
    }

    private fun Market4?.toMarketModel(): DomainMarket = DomainMarket(
        description = this?.description,
        type = this?.marketType?.let { type -> DomainMarketType.values().firstOrNull { it.name.equals(type.name, ignoreCase = true) } },
        specifier = DomainMarketSpecifier(),
    )
}
