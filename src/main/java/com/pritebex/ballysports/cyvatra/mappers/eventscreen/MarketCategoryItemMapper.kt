/*
 * A null-tolerant step for mapNotNull over categories: null input gives null, and any other
 * category goes through a fresh MarketCategoryMapper.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategory
import app.market.DomainMarketCategory
import app.markets.template.MarketTemplateMapper

internal class MarketCategoryItemMapper(private val mapper: MarketTemplateMapper): Function1<MarketCategory?, DomainMarketCategory?> {
    override fun invoke(scope: MarketCategory?): DomainMarketCategory? =
        scope?.run { MarketCategoryMapper(mapper).invoke(this) }
}
