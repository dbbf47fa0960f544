/*
 * Holds a selection group: requestedOdds is untyped and nullable, selectionGroupType is optional,
 * and selectionIndices is a non-null list of ints kept alongside the group fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

data class SelectionGroup5(
    val __typename: String,
    val requestedOdds: Any?,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Int>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment
) {
    /**
     * Labels the output SelectionGroup and prints selectionIndices with the list's own toString,
     * for example [0, 2].
     */
    override fun toString(): String {
        return "SelectionGroup(__typename=$__typename, requestedOdds=$requestedOdds, " +
            "selectionGroupType=$selectionGroupType, selectionIndices=$selectionIndices, " +
            "couponSelectionGroupFragment=$couponSelectionGroupFragment)"
    }
}
