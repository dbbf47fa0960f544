/*
 * Represents a view with its id, an optional list of active category group strings, its market
 * category groups and an optional fixture search. All five fields take part in equality and
 * hashing.
 */
package app.betting.graphql

class ViewWithFixtureSearch (
    val __typename: String,
    val viewId: String,
    val activeCategoryGroups: List<String?>?,
    val marketCategoryGroups: List<MarketCategoryGroup5>,
    val fixtureSearch: FixtureSearch4?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewWithFixtureSearch) return false
        if (__typename != other.__typename) return false
        if (viewId != other.viewId) return false
        // A null activeCategoryGroups and an empty list are not equal, and they also hash
        // differently: null adds 0 and an empty list adds 1.
        if (activeCategoryGroups != other.activeCategoryGroups) return false
        if (marketCategoryGroups != other.marketCategoryGroups) return false
        if (fixtureSearch != other.fixtureSearch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + viewId.hashCode()
        result = 31 * result + (activeCategoryGroups?.hashCode() ?: 0)
        result = 31 * result + marketCategoryGroups.hashCode()
        result = 31 * result + (fixtureSearch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the label View, the same label View3 uses, so the two cannot be told apart in
        // logs by label alone.
        return "View(" +
                "__typename=$__typename, " +
                "viewId=$viewId, " +
                "activeCategoryGroups=$activeCategoryGroups, " +
                "marketCategoryGroups=$marketCategoryGroups, " +
                "fixtureSearch=$fixtureSearch" +
                ")"
    }
}
