/*
 * Builds a DomainMarketCategoryGroup from a MarketCategoryFragment. The group type is looked up
 * from the fragment's id. Each nested category passes through MarketCategoryItemMapping, which
 * delegates to MarketCategoryToDomain.
 */
package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.matchday.graphql.MarketCategoryFragment
import app.market.DomainMarketCategoryGroup
import app.scoreboard.OrderedProviders
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

internal class MarketCategoryGroupToDomain(
    private val orderedProviders: OrderedProviders
) : Function1<MarketCategoryFragment, DomainMarketCategoryGroup> {
    override fun invoke(marketCategory: MarketCategoryFragment): DomainMarketCategoryGroup {
        val marketCategoryGroup =
            MarketCategoryGroupType.findMarketCategoryGroupType(marketCategory.id)
        val marketCategoriesTransform = MarketCategoryItemMapping(orderedProviders)
        // Null categories are skipped, and a null list yields an empty list, so the group never
        // holds a null category list.
        val domainMarketCategories = marketCategory.marketCategories
            ?.mapNotNull(marketCategoriesTransform)?.takeIf { it.isNotEmpty() }.orEmpty()
        return DomainMarketCategoryGroup(marketCategoryGroup, domainMarketCategories)
    }
}
