package app.betting.graphql

import app.matchday.graphql.MarketTagsUpdateFragment

/**
 * Only wraps the fragment, so equality and hashing follow that fragment.
 */
data class OnMarketTagsUpdate2(
    val marketTagsUpdateFragment: MarketTagsUpdateFragment,
) {
    // The string form uses the GraphQL type name.
    override fun toString(): String =
        "OnMarketTagsUpdate(marketTagsUpdateFragment=$marketTagsUpdateFragment)"
}
