/*
 * Describes a group of selections: optional requested odds, an optional group type, the indices of
 * its selections and its coupon selection group fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

data class SelectionGroup4(
    val __typename: String,
    val requestedOdds: Any?,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Int>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment
) {
    /**
     * Prints the name SelectionGroup, and selectionIndices appears in the list's own toString
     * form, such as [0, 2] for a standard list.
     */
    override fun toString(): String =
        "SelectionGroup(__typename=${__typename}, requestedOdds=$requestedOdds, selectionGroupType=$selectionGroupType" +
            ", selectionIndices=$selectionIndices, couponSelectionGroupFragment=$couponSelectionGroupFragment)"
}
