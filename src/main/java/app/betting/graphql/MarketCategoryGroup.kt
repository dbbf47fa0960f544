/*
 * Pairs a GraphQL type name with a market category fragment.
 */
package app.betting.graphql

import app.matchday.graphql.MarketCategoryFragment

public data class MarketCategoryGroup(
    public val __typename: String,
    public val marketCategoryFragment: MarketCategoryFragment,
)
