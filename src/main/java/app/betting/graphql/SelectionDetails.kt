/*
 * Identifies a selection by fixture, market and selection IDs and attaches its coupon selection
 * fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelection

/**
 * Has the same fields and printout as SelectionFragmentData, but instances of the two never
 * compare equal.
 */
data class SelectionDetails(
    val __typename: String,
    val fixtureId: String,
    val marketId: String,
    val selectionId: String,
    val couponSelectionFragment: CouponSelection,
) {
    // Printed under the name of its GraphQL selection set.
    override fun toString(): String =
        "Selection(__typename=$__typename, fixtureId=$fixtureId, marketId=$marketId, selectionId=$selectionId" +
            ", couponSelectionFragment=$couponSelectionFragment)"
}
