/*
 * Carries two separate non-null category-group lists, one of them labelled active.
 */
package app.market

data class DomainMarketDataSection (
    val activeCategoryGroups: List<DomainMarketCategoryGroup>,
    val marketCategoryGroups: List<DomainMarketCategoryGroup>
)
