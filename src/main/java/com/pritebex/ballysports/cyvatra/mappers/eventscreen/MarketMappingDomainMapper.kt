/*
 * A stateless singleton that copies a market mapping's specifier id, type and sort order field for
 * field; it can be passed directly as a function.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketMapping
import app.market.DomainMarketMapping

internal object MarketMappingDomainMapper : Function1<MarketMapping, DomainMarketMapping> {
    override fun invoke(p1: MarketMapping): DomainMarketMapping =
        DomainMarketMapping(
            specifierId = p1.specifierId,
            type = p1.type,
            sortOrder = p1.sortOrder
        )
}
