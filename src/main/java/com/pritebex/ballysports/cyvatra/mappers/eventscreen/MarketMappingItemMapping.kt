/*
 * Maps a nullable MarketMapping with MarketMappingToDomain inside a with(orderedProviders) scope,
 * giving null for null input so mapNotNull callers drop it.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketMapping
import app.market.DomainMarketMapping
import app.scoreboard.OrderedProviders

internal class MarketMappingItemMapping(
    private val orderedProviders: OrderedProviders
) : Function1<MarketMapping?, DomainMarketMapping?> {
    override fun invoke(mapping: MarketMapping?): DomainMarketMapping? =
        {
            with(orderedProviders) {
                mapping?.let(MarketMappingToDomain)
            }
        }.invoke()
}
