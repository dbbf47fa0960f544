package app.betting.graphql

import app.matchday.graphql.MarketStatusUpdateFragment

/**
 * Only wraps the fragment, so equality and hashing follow that fragment.
 */
data class OnMarketStatusUpdate2(
    val marketStatusUpdateFragment: MarketStatusUpdateFragment,
) {
    // The string form uses the GraphQL type name.
    override fun toString(): String =
        "OnMarketStatusUpdate(marketStatusUpdateFragment=$marketStatusUpdateFragment)"
}
