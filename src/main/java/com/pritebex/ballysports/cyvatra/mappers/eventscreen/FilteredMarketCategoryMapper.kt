/*
 * Adapts a MarketCategoryFragment to a domain category group by handing it to a new
 * MarketCategoryGroupMapper on each call; though typed nullable, this code never returns null.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategoryFragment
import app.market.DomainMarketCategoryGroup
import app.markets.template.MarketTemplateMapper

internal class FilteredMarketCategoryMapper(
    private val mapper: MarketTemplateMapper,
): Function1<MarketCategoryFragment, DomainMarketCategoryGroup?> {
    override fun invoke(p1: MarketCategoryFragment): DomainMarketCategoryGroup? =
        p1.run { MarketCategoryGroupMapper(mapper).invoke(this) }
}
