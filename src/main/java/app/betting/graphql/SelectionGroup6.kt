/*
 * Holds one selection group: an untyped requested-odds value, an optional group type, a non-null
 * list of selection indices and the fragment carrying the group's coupon fields. Because it is a
 * data class, equality covers all five fields, the fragment included.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

data class SelectionGroup6(
    val __typename: String,
    val requestedOdds: Any?,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Any?>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment
) {
    /**
     * The name drops the 6 suffix, and a null odds value or group type prints as null.
     */
    override fun toString(): String {
      return "SelectionGroup(__typename=" + __typename + ", requestedOdds=" + requestedOdds +
          ", selectionGroupType=" + selectionGroupType + ", selectionIndices=" + selectionIndices +
          ", couponSelectionGroupFragment=" + couponSelectionGroupFragment + ")"
    }
}
