/*
 * Wraps a MarketFragment with its typename; toString prints the class as Market, not Market6.
 */
package app.betting.graphql

import app.matchday.graphql.MarketFragment

data class Market6(
    val typename: String,
    val marketFragment: MarketFragment
) {
    override fun toString(): String {
        return "Market(__typename=$typename, marketFragment=$marketFragment)"
    }
}
