/*
 * Carries the same fields as GroupViewInput, but with groupPath and a nullable startsInMinutes in
 * place of path and GroupedViewArguments. The two types share no relation beyond BaseInput, so one
 * cannot be passed where the other is required.
 */
package app.domain.model

import app.domain.base.BaseInput
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus as FixtureStatus
import app.market.DomainMarketCategoryGroup
import app.schedule.GroupedItemsMapper
import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

data class ViewGroupInput(
    val fixtureStatuses: List<FixtureStatus>?,
    val marketCategoryGroupIds: List<String>,
    val marketCategoryGroupType: MarketCategoryGroupType,
    val marketCategoryGroup: DomainMarketCategoryGroup?,
    val ungroupedMarketTitles: List<String>,
    val grouper: GroupedItemsMapper,
    val cacheMissCallback: (() -> Unit)?,
    val after: String?,
    val groupPath: String,
    val startsInMinutes: Int?,
) : BaseInput()
