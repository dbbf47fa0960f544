/*
 * Wraps the package-level map function, imported as mapViewGroup, so turning a view response into
 * a grouped result runs on the Default dispatcher while the caller suspends.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.ViewData5
import app.market.DomainMarketCategoryGroup
import app.schedule.GroupedItemsMapper
import kotlinx.coroutines.Dispatchers
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import kotlinx.coroutines.withContext
import com.pritebex.ballysports.cyvatra.mappers.map as mapViewGroup

class ViewGroupMapper(val fixtureMapper: FixtureLayoutMapper,
                      val viewQueryMapper: MarketGroupMapper,
                      ) {
    suspend fun map(response: ViewData5,
                    selectedIds: List<String?>,
                    groupType: MarketCategoryGroupType,
                    marketGroup: DomainMarketCategoryGroup,
                    converter: GroupedItemsMapper,
    ) = withContext(Dispatchers.Default) {
        // Null entries are dropped from selectedIds first, so ["a", null, "b"] arrives as ["a",
        // "b"] with the order otherwise kept.
        mapViewGroup(
            response,
            selectedIds.filterNotNull(),
            groupType,
            marketGroup,
            converter,
            )
    }
}
