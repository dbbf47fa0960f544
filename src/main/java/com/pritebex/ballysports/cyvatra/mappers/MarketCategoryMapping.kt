/*
 * Converts a nullable GraphQL market category to a DomainMarketCategory; a null category gives
 * null.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.matchday.graphql.MarketCategory
import app.market.DomainMarketCategory

class MarketCategoryMapping(private val mapper: MarketGroupMapper) : (MarketCategory?) -> DomainMarketCategory? {

    override fun invoke(category: MarketCategory?): DomainMarketCategory? = category?.toDomainMarketCategory()

    /**
     * Arguments are positional and must follow the constructor's order; null mappings are dropped
     * and a missing list becomes empty.
     */
    private fun MarketCategory.toDomainMarketCategory() = DomainMarketCategory(
        id,
        name,
        englishName,
        sortOrder,
        hasActiveMarkets,
        marketMappings?.mapNotNull { it?.let(MarketMappingMapper) }.orEmpty()
    )
}
