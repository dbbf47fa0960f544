/*
 * Builds a DomainGroupView from a view response by choosing a market category group, mapping
 * fixtures against it, grouping them and adding paging info.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.ViewData5
import app.domain.model2.DomainPageInfo
import app.domain2.DomainGroupView
import app.market.DomainMarketCategoryGroup
import app.schedule.GroupedItemsMapper
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

/**
 * Without marketGroup, viewQueryMapper builds the group from the view's category fragments and
 * non-null active category ids; a null response or view hands null inputs to the mappers.
 */
internal suspend fun ViewGroupMapper.map(
    response: ViewData5?,
    selectedMarketCategoryIds: List<String>,
    groupType: MarketCategoryGroupType,
    marketGroup: DomainMarketCategoryGroup? = null,
    groupedItemsMapper: GroupedItemsMapper
): DomainGroupView = response?.view.let {
    // With no selection the given group is used as is; otherwise only the selected categories are kept
    val group = marketGroup?.let { group ->
        if (selectedMarketCategoryIds.isEmpty()) group
        else group.copy(marketCategories = group.marketCategories.filter { it.id in selectedMarketCategoryIds })
    } ?: viewQueryMapper.mapMarketGroup(
        categoryGroupFragments = it?.marketCategoryGroups?.map { group -> group.marketCategoryFragment }?.let { l -> ArrayList(l) },
        marketCategoriesIds = it?.activeCategoryGroups?.filterNotNull(),
        marketCategoryGroupType = groupType
    )

    // Null edges and edges without a fragment are dropped.
    val components = fixtureMapper.toDomainFixtures(
        marketCategoryGroup = group,
        fixtureConnections = it?.fixtureSearch?.fixtures?.edges?.mapNotNull { it?.fixtureConnectionFragment }?.let { l -> ArrayList(l) }
    )
    // A missing paging value gives a null endCursor and hasNextPage false.
    DomainGroupView(
        components = groupedItemsMapper.groupItems(components),
        pageInfo = DomainPageInfo(
            endCursor = it?.fixtureSearch?.fixtures?.pageInfo?.endCursor,
            hasNextPage = it?.fixtureSearch?.fixtures?.pageInfo?.hasNextPage == true,
        )
    )
}
