/*
 * A null-tolerant wrapper that maps a scorer-market selection through a new ScorerSelectionMapper
 * built from the market and the fixture status.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import app.domain2.DomainEventSelection
import app.matchday.graphql.MarketFragment
import app.matchday.graphql.Selection4

internal class ScorerDomainSelectionMapper(
    private val mapper: ScorerMapper,
    private val status: FixtureStatus,
    private val market: MarketFragment
) : Function1<Selection4?, DomainEventSelection?> {
    /**
     * The qualified this picks the mapper's fixture status over any status member of the selection
     * that is visible inside run.
     */
    override fun invoke(selection: Selection4?): DomainEventSelection? =
        selection?.run { ScorerSelectionMapper(market, this@ScorerDomainSelectionMapper.status).invoke(this) }
}
