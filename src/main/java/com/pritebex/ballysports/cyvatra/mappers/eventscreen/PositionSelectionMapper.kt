/*
 * Maps a nullable selection from a position market into a domain selection, combining the market's
 * fields with the fixture status.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainMarket
import app.domain2.DomainEventSelection
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4

internal class PositionSelectionMapper(
    private val market: MarketFragment,
    private val status: FixtureStatus,
) : Function1<Selection4?, DomainEventSelection?> {
    /**
     * Passes null as the market name and adds the selection's own score and description at the
     * end; a null selection returns null.
     */
    override fun invoke(selection: Selection4?): DomainEventSelection? =
        selection?.let { sel ->
            sel.toDomainMarket(
                market.id,
                market.status,
                status,
                market.type,
                null,
                market.fixtureId,
                sel.score,
                sel.description
            )
        }
}
