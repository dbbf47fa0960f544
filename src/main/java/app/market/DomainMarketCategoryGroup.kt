/*
 * Pairs a nullable group type with the market categories it contains.
 */
package app.market

import com.pritebex.ballysports.models.data.view.domain.MarketCategoryGroupType

data class DomainMarketCategoryGroup (
    val id: MarketCategoryGroupType?,
    val marketCategories: List<DomainMarketCategory>
)
