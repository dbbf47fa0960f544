/*
 * Copies a MarketCategory's id, sort order, names and active-markets flag into a
 * DomainMarketCategory. Its market mappings are converted through MarketMappingItemMapping.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategory
import app.market.DomainMarketCategory
import app.scoreboard.OrderedProviders

internal class MarketCategoryToDomain(
    private val orderedProviders: OrderedProviders
) : Function1<MarketCategory, DomainMarketCategory> {
    override fun invoke(marketCategory: MarketCategory): DomainMarketCategory {
        return with(marketCategory) {
            val marketMappingsTransform = MarketMappingItemMapping(orderedProviders)
            // Null mappings are dropped, and a missing mappings list becomes an empty list rather
            // than null, so consumers can iterate without a null check.
            val domainMarketMappings =
                marketMappings?.mapNotNull(marketMappingsTransform)?.takeIf { it.isNotEmpty() }
                    .orEmpty()
            DomainMarketCategory(
                id = id,
                sortOrder = sortOrder,
                name = name,
                englishName = englishName,
                hasActiveMarkets = hasActiveMarkets,
                marketMappings = domainMarketMappings
            )
        }
    }
}
