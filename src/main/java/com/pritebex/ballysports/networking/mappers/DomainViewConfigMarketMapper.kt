package com.pritebex.ballysports.networking.mappers

import app.market.DomainMarketCategory
import app.market.DomainMarketCategoryGroup
import app.market.DomainMarketDataSection
import app.market.DomainMarketMapping
import app.market.DomainViewConfigMarket
import com.pritebex.ballysports.models.data.view.api.ViewMarketCategoryGroup
import com.pritebex.ballysports.models.data.view.api.ViewMarketData
import com.pritebex.ballysports.models.data.view.api.ViewMarketSection
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

/**
 * Maps one entry of the view configuration's marketData (its group and competition market
 * sections). Gives null when the entry has neither section.
 */
internal class DomainViewConfigMarketMapper(
    private val mapper: ViewConfigurationMapper,
) : Function1<ViewMarketData, DomainViewConfigMarket?> {

    override fun invoke(data: ViewMarketData): DomainViewConfigMarket? {
        if (data.group == null && data.competition == null) return null
        return DomainViewConfigMarket(
            group = data.group?.let(::mapSection),
            competition = data.competition?.let(::mapSection),
        )
    }

    /**
     * activeCategoryGroups holds positions in marketCategoryGroups; positions outside the list are
     * dropped. Missing lists become empty lists.
     */
    private fun mapSection(section: ViewMarketSection): DomainMarketDataSection {
        val groups = section.marketCategoryGroups.orEmpty().map(::mapGroup)
        return DomainMarketDataSection(
            activeCategoryGroups = section.activeCategoryGroups.orEmpty().mapNotNull { groups.getOrNull(it) },
            marketCategoryGroups = groups,
        )
    }

    // The group id names its layout (MarketCategoryGroupType), matched by name.
    private fun mapGroup(group: ViewMarketCategoryGroup) = DomainMarketCategoryGroup(
        id = MarketCategoryGroupType.findMarketCategoryGroupType(group.id),
        marketCategories = group.marketCategories.orEmpty().map { category ->
            DomainMarketCategory(
                id = category.id,
                name = category.name,
                englishName = category.englishName,
                sortOrder = category.sortOrder,
                hasActiveMarkets = category.hasActiveMarkets,
                marketMappings = category.marketMappings.orEmpty().map {
                    DomainMarketMapping(it.specifierId, it.type, it.sortOrder)
                },
            )
        },
    )
}
