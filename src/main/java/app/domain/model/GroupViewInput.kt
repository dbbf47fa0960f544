/*
 * Holds the parameters of one grouped-view request as an immutable BaseInput: fixture-status and
 * market-category-group filters, ungrouped titles, a GroupedItemsMapper, an optional callback and
 * optional arguments.
 */
package app.domain.model

import app.domain.base.BaseInput
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus as FixtureStatus
import app.market.DomainMarketCategoryGroup
import app.market.GroupedViewArguments
import app.schedule.GroupedItemsMapper
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

data class GroupViewInput(
    val fixtureStatuses: List<FixtureStatus>?,
    val marketCategoryGroupIds: List<String>,
    val marketCategoryGroupType: MarketCategoryGroupType,
    val marketCategoryGroup: DomainMarketCategoryGroup?,
    val ungroupedMarketTitles: List<String>,
    val grouper: GroupedItemsMapper,
    val cacheMissCallback: (() -> Unit)?,
    val after: String?,
    val arguments: GroupedViewArguments?,
    val path: String,
) : BaseInput()
