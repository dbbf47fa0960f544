/*
 * Holds a filter whose only supplied value is ids, with toString, equals and hashCode written out
 * over all six properties in declaration order.
 */
package app.graphql.types

import app.graphql.schema.Absent
import app.graphql.schema.ArgumentValue
import app.graphql.schema.Optional

// Only ids is given; every other filter is Absent.
class MarketFilter(
    ids: ArgumentValue,
) {
    val combinedMain: Optional = Absent
    val ids: Optional = ids
    /**
     * Each of these four copies the property declared just above it, so the chain leaves all of
     * them holding Absent.
     */
    val mappings: Optional = combinedMain
    val onlyMain: Optional = mappings
    val tags: Optional = onlyMain
    val types: Optional = tags

    override fun toString(): String =
        "MarketFilter(combinedMain=$combinedMain, ids=$ids, mappings=$mappings, onlyMain=$onlyMain, tags=$tags, types=$types)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketFilter) return false

        if (combinedMain != other.combinedMain) return false
        if (ids != other.ids) return false
        if (mappings != other.mappings) return false
        if (onlyMain != other.onlyMain) return false
        if (tags != other.tags) return false
        if (types != other.types) return false

        return true
    }

    /**
     * Folds the six hashes with a multiplier of 31 in the same order equals checks them; since
     * five are always Absent, two filters differ in hash only through ids.
     */
    override fun hashCode(): Int {
        var result = combinedMain.hashCode()
        result = 31 * result + ids.hashCode()
        result = 31 * result + mappings.hashCode()
        result = 31 * result + onlyMain.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + types.hashCode()
        return result
    }
}
