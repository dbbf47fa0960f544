/*
 * Maps a MarketCategoryFragment to a DomainMarketCategoryGroup by handing it to a new
 * MarketCategoryGroupToDomain built with the same OrderedProviders, adding no logic of its own.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategoryFragment
import app.market.DomainMarketCategoryGroup
import app.scoreboard.OrderedProviders

internal class DomainMarketCategoryGroupsMapping(
    private val orderedProviders: OrderedProviders
) :
	Function1<MarketCategoryFragment, DomainMarketCategoryGroup> {
    override fun invoke(marketGrouping: MarketCategoryFragment): DomainMarketCategoryGroup {
	    return MarketCategoryGroupToDomain(orderedProviders)(marketGrouping)
    }
}
