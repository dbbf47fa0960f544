/*
 * Wraps a MarketCategoryFragment together with its typename. Two instances are equal only when
 * both the typename and the fragment are equal.
 */
package app.betting.graphql

import app.matchday.graphql.MarketCategoryFragment

class MarketCategoryGroupFragment (
    val __typename: String,
    val marketCategoryFragment: MarketCategoryFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketCategoryGroupFragment) return false
        if (__typename != other.__typename) return false
        if (marketCategoryFragment != other.marketCategoryFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + marketCategoryFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the label MarketCategoryGroup, which MarketCategoryGroupItem also prints, so log
        // output alone does not tell the two types apart.
        return "MarketCategoryGroup(" +
                "__typename=$__typename, " +
                "marketCategoryFragment=$marketCategoryFragment" +
                ")"
    }
}
