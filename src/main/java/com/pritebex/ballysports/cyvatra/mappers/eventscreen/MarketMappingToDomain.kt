/*
 * Converts a MarketMapping to a DomainMarketMapping by position: specifierId, type and sortOrder
 * become the three constructor arguments in that order, so the mapping's type fills the
 * market-name slot.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketMapping
import app.market.DomainMarketMapping

internal object MarketMappingToDomain : Function1<MarketMapping, DomainMarketMapping> {
    override fun invoke(marketMapping: MarketMapping): DomainMarketMapping {
        val specifierGuid        = marketMapping.specifierId
        val marketName           = marketMapping.type
        val marketMappingSortOrder = marketMapping.sortOrder
        return DomainMarketMapping(specifierGuid, marketName, marketMappingSortOrder)
    }
}
