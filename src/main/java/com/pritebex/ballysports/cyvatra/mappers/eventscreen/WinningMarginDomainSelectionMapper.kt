/*
 * A null-tolerant wrapper that turns each winning-margin selection into a domain selection through
 * a new WinningMarginSelectionMapper.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import app.domain2.DomainEventSelection
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4

internal class WinningMarginDomainSelectionMapper(
    private val market: MarketFragment,
    private val status: FixtureStatus,
    private val mapper: WinningMarginMapper,
): Function1<Selection4?, DomainEventSelection?> {
    /**
     * A null selection returns null; otherwise the market, the mapper's own fixture status (the
     * qualified this, not a selection member) and the mapper are passed on.
     */
    override fun invoke(selection: Selection4?): DomainEventSelection? =
        selection?.run { WinningMarginSelectionMapper(market, this@WinningMarginDomainSelectionMapper.status, mapper).invoke(this) }
}
