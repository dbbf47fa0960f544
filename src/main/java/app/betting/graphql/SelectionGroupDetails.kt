/*
 * Holds a selection group's requested odds, type, integer indices and coupon fragment, printed as
 * SelectionGroup1.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

/**
 * Unlike SelectionGroup, selectionIndices is List<Int>, so each index is a non-null Int, while
 * requestedOdds stays untyped as Any?.
 */
data class SelectionGroupDetails(
    val __typename: String,
    val requestedOdds: Any?,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Int>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "SelectionGroup1(__typename=$__typename, requestedOdds=$requestedOdds, selectionGroupType=$selectionGroupType" +
            ", selectionIndices=$selectionIndices, couponSelectionGroupFragment=$couponSelectionGroupFragment)"
}
