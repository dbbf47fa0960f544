/*
 * Holds a selection group's requested odds, type, indices and coupon fragment, and prints under
 * its own class name because it does not override toString.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

data class SelectionGroup(
    val __typename: String,
    val requestedOdds: Any?,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Any?>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment,
)
