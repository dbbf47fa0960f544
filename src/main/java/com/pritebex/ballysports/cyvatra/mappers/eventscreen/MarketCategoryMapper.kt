/*
 * Copies a GraphQL market category's id, names, sort order and active flag into a
 * DomainMarketCategory, and maps its market mappings through MarketMappingItemMapper.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategory
import app.market.DomainMarketCategory
import app.markets.template.MarketTemplateMapper

internal class MarketCategoryMapper(
    private val mapper: MarketTemplateMapper,
) : Function1<MarketCategory, DomainMarketCategory> {
    /**
     * A null mappings list gives an empty list, and null mapping entries are dropped instead of
     * failing the whole category.
     */
    override fun invoke(p1: MarketCategory): DomainMarketCategory =
        DomainMarketCategory(
            id = p1.id,
            name = p1.name,
            englishName = p1.englishName,
            sortOrder = p1.sortOrder,
            hasActiveMarkets = p1.hasActiveMarkets,
            marketMappings = p1.marketMappings.orEmpty()
                .mapNotNull(MarketMappingItemMapper(mapper))
                .ifEmpty { null } ?: emptyList()
        )
}
