/*
 * Stateless function object copying specifier id, type and sort order from a GraphQL market
 * mapping into a DomainMarketMapping.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.matchday.graphql.MarketMapping
import app.market.DomainMarketMapping

internal object MarketMappingMapper : (MarketMapping) -> DomainMarketMapping {

    override fun invoke(mapping: MarketMapping) = DomainMarketMapping(
        specifierId = mapping.specifierId,
        type = mapping.type,
        sortOrder = mapping.sortOrder,
    )
}
