/*
 * One tab: its display data, statuses, segmentation, components, market filters and grouped-view
 * settings.
 */
package app.market

import com.pritebex.ballysports.models.data.view.domain.DomainTabType

/**
 * includeUnassignedMarketCategories is the only non-null flag, and marketCategoryEnglishNames is
 * the only nullable list.
 */
data class DomainTabItem (
    val type: DomainTabType?,
    val name: String?,
    val imagePath: String?,
    val groupPath: String?,
    val statuses: List<String>,
    val components: List<app.view3.DomainComponentWrapper>,
    val segmentation: List<String>,
    val showMarketSwitcher: Boolean?,
    val marketFilters: List<DomainMarketInfo>,
    val marketCategoryEnglishNames: List<String>?,
    val marketDataLookup: String?,
    val includeUnassignedMarketCategories: Boolean,
    val groupedViewArguments: GroupedViewArguments?
)
