/*
 * Null-tolerant adapter used with mapNotNull: a null MarketCategory gives null and is dropped, and
 * any other category is converted by a new MarketCategoryToDomain.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategory
import app.market.DomainMarketCategory
import app.scoreboard.OrderedProviders

internal class MarketCategoryItemMapping(
    private val orderedProviders: OrderedProviders
) : Function1<MarketCategory?, DomainMarketCategory?> {
    override fun invoke(category: MarketCategory?): DomainMarketCategory? =
        { category?.let { MarketCategoryToDomain(orderedProviders)(it) } }.invoke()
}
