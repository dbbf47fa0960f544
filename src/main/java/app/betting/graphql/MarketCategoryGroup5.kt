/*
 * Pairs a market category group's GraphQL typename with its required MarketCategoryFragment, which
 * may not be null.
 */
package app.betting.graphql

import app.matchday.graphql.MarketCategoryFragment

data class MarketCategoryGroup5(
    val __typename: String,
    val marketCategoryFragment: MarketCategoryFragment
) {
    override fun toString(): String =
        "MarketCategoryGroup(__typename=$__typename, marketCategoryFragment=$marketCategoryFragment)"
}
