/*
 * Holds one selection group of a request, its odds, SelectionGroupType and selection indices, with
 * value-based toString, equals and hashCode over those three.
 */
package app.graphql.types

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

class SelectionGroupInput(
    odds: String,
    selectionGroupType: SelectionGroupType,
    selectionIndices: List<Int>,
) {
    /**
     * Stored as Any though it arrives as a String, so equals compares the text exactly: "1.5" and
     * "1.50" are unequal.
     */
    val odds: Any = odds
    val selectionGroupType: SelectionGroupType = selectionGroupType
    /**
     * Indices into the request's selections (written as GraphQL Ints); list equality compares them
     * element by element, in order.
     */
    val selectionIndices: List<Int> = selectionIndices

    override fun toString(): String =
        "SelectionGroupInput(odds=$odds, selectionGroupType=$selectionGroupType, selectionIndices=$selectionIndices)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionGroupInput) return false

        if (odds != other.odds) return false
        if (selectionGroupType != other.selectionGroupType) return false
        if (selectionIndices != other.selectionIndices) return false

        return true
    }

    /**
     * Combines hashes with multiplier 31 in field order; odds hash 1, type hash 2 and indices hash
     * 3 give (1*31+2)*31+3 = 1026, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = odds.hashCode()
        result = 31 * result + selectionGroupType.hashCode()
        result = 31 * result + selectionIndices.hashCode()
        return result
    }
}
