/*
 * Holds a typename and a list of MarketCategoryGroupItem entries, giving value semantics over
 * both.
 */
package app.betting.graphql

class View3 (
    val __typename: String,
    val marketCategoryGroups: List<MarketCategoryGroupItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is View3) return false
        if (__typename != other.__typename) return false
        // List equality is element by element and order-sensitive. Two empty lists are equal, and
        // an empty list contributes 1 to the hash.
        if (marketCategoryGroups != other.marketCategoryGroups) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + marketCategoryGroups.hashCode()
        return result
    }

    override fun toString(): String {
        return "View(" +
                "__typename=$__typename, " +
                "marketCategoryGroups=$marketCategoryGroups" +
                ")"
    }
}
