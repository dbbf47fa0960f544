package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import app.domain2.DomainEventSelection
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4

internal class ScorerSelectionMapper(
    private val market: MarketFragment,
    private val status: FixtureStatus
) : Function1<Selection4, DomainEventSelection> {
    /**
     * The specifier description is passed as the market name, after the
     * market id, both statuses and the type.
     */
    override fun invoke(selection: Selection4): DomainEventSelection =
        selection.toDomainMarket(
            market.id,
            market.status,
            status,
            market.type,
            market.specifier.description,
            market.fixtureId
        )
}
