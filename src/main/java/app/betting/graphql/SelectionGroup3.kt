/*
 * Describes one selection group on a coupon: the selection indices it covers, its optional group
 * type, requested odds of any type, and the shared CouponSelectionGroupFragment. toString prints
 * it under the label SelectionGroup.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

data class SelectionGroup3(
    val typename: String,
    val requestedOdds: Any?,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Int>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment
) {
    override fun toString(): String =
        "SelectionGroup(__typename=$typename, requestedOdds=$requestedOdds, selectionGroupType=$selectionGroupType" +
            ", selectionIndices=$selectionIndices, couponSelectionGroupFragment=$couponSelectionGroupFragment)"
}
