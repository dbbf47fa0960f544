/*
 * Carries one coupon selection group as Apollo fragment data: optional group type and status, a
 * required list of selection indices, and requested odds in raw and presentation form.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.apollographql.apollo.api.Fragment

data class CouponSelectionGroupFragment(
    val __typename: String,
    val selectionGroupType: SelectionGroupType?,
    val selectionIndices: List<Int>,
    val selectionGroupStatus: SelectionGroupStatus?,
    val requestedOdds: Any?,
    val requestedPresentationOdds: RequestedPresentationOdds?
) : Fragment.Data
