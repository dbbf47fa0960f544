/*
 * Wraps a nullable list of nullable MarketCategory values as a Fragment2.
 */
package app.matchday.graphql

import fragments.Fragment2

data class MarketCategoryFragment(
    val typeName: String,
    val id: String,
    val marketCategories: List<MarketCategory?>?,
) : Fragment2
