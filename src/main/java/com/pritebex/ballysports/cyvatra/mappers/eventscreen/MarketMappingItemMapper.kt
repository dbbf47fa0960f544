/*
 * A null-tolerant step for mapNotNull over market mappings.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketMapping
import app.market.DomainMarketMapping
import app.markets.template.MarketTemplateMapper

internal class MarketMappingItemMapper(private val mapper: MarketTemplateMapper): Function1<MarketMapping?,DomainMarketMapping?> {
    /**
     * Null input yields null, so the caller drops it; other values are copied by
     * MarketMappingDomainMapper.
     */
    override fun invoke(p1: MarketMapping?): DomainMarketMapping? =
        p1?.let(MarketMappingDomainMapper)
}
