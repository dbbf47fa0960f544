/*
 * A market filter defined by category, titles, specifier ids, ordering and activity.
 */
package app.market

import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

/**
 * Category ids and ungrouped titles default to empty lists, and the English name defaults to null.
 */
data class DomainMarketInfo (
    val marketCategoryType: MarketCategoryGroupType?,
    val marketCategoryIds: List<String> = listOf(),
    val ungroupedMarketTitles: List<String>? = listOf(),

    val marketTitle: String?,
    val englishName: String? = null,
    val specifierIds: List<String>,
    val sortOrder: Int?,
    val hasActiveMarkets: Boolean?
)
