/*
 * Pairs a typename with a MarketCategoryFragment, as MarketCategoryGroupFragment does, but calls
 * the property typename. View3 holds lists of these.
 */
package app.betting.graphql

import app.matchday.graphql.MarketCategoryFragment

class MarketCategoryGroupItem (
    val typename: String,
    val marketCategoryFragment: MarketCategoryFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this is a separate class, an instance never equals a
        // MarketCategoryGroupFragment, even when both fields match.
        if (other !is MarketCategoryGroupItem) return false
        if (typename != other.typename) return false
        if (marketCategoryFragment != other.marketCategoryFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + marketCategoryFragment.hashCode()
        return result
    }

    override fun toString(): String {
        // The output names the field __typename, the same format the other group type uses.
        return "MarketCategoryGroup(" +
                "__typename=$typename, " +
                "marketCategoryFragment=$marketCategoryFragment" +
                ")"
    }
}
