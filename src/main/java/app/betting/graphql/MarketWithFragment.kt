/*
 * Pairs a market's type name with its fragment; toString prints the label Market and the
 * __typename key.
 */
package app.betting.graphql

import app.matchday.graphql.MarketFragment

data class MarketWithFragment(
    public val typename: String,
    public val marketFragment: MarketFragment,
) {
    override fun toString(): String =
        "Market(__typename=" + typename + ", marketFragment=" + marketFragment + ")"
}
