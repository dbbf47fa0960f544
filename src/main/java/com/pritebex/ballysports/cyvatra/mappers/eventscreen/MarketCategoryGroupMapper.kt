/*
 * Turns a category fragment into a domain group whose id comes from the MarketCategoryGroupType
 * lookup and whose categories are mapped one by one, with null results dropped.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import app.matchday.graphql.MarketCategoryFragment
import app.market.DomainMarketCategoryGroup
import app.markets.template.MarketTemplateMapper

internal class MarketCategoryGroupMapper(private val mapper: MarketTemplateMapper): Function1<MarketCategoryFragment, DomainMarketCategoryGroup> {
    /**
     * Null marketCategories become an empty list, and null entries are dropped, so a list of three
     * with one null gives two categories.
     */
    override fun invoke(scope: MarketCategoryFragment): DomainMarketCategoryGroup =
        DomainMarketCategoryGroup(
            id = MarketCategoryGroupType.findMarketCategoryGroupType(scope.id),
            marketCategories = scope.marketCategories.orEmpty()
                .mapNotNull(MarketCategoryItemMapper(mapper))
                .ifEmpty { null } ?: emptyList()
        )
}
