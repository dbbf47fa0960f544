/*
 * Bundles the inputs for a grouped event list as one ComposerUtils subtype: group ids and group
 * type, ungrouped titles, a path, optional status filters and group, a mapper and a callback.
 */
package app.markets.view

import app.market.DomainMarketCategoryGroup
import app.market.GroupedViewArguments
import app.schedule.GroupedItemsMapper
import screens.ComposerUtils
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus

/**
 * The arguments, fixtureStatuses and marketCategoryGroup fields may be null. Data-class equality
 * compares all nine properties, including the mapper and the callback.
 */
data class GroupedEvents(
    val arguments: GroupedViewArguments?,
    val marketCategoryGroupIds: List<String>,
    val ungroupedMarketTitles: List<String>,
    val groupPath: String,
    val fixtureStatuses: List<DomainFixtureStatus>?,
    val marketCategoryGroupType: MarketCategoryGroupType,
    val marketCategoryGroup: DomainMarketCategoryGroup?,
    val grouper: GroupedItemsMapper,
    val cacheMissCallback: () -> Unit,
      ) : ComposerUtils()
