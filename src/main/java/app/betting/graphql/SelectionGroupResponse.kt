package app.betting.graphql

import app.matchday.graphql.CouponSelectionGroupFragment

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType

/** The data SelectionAdapter4 reads (app/graphql/adapter/SelectionAdapter4.kt); fields as its adapter constructs them. */
data class SelectionGroupResponse(
    val typename: String,
    val requestedOdds: Any ?,
    val selectionGroupType: SelectionGroupType ?,
    val selectionIndices: List<Int>,
    val couponSelectionGroupFragment: CouponSelectionGroupFragment,
)
