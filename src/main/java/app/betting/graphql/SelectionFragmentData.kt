/*
 * Pairs fixture, market and selection IDs with a coupon selection fragment, printing as Selection.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelection

/**
 * Being a distinct data class, it never equals a SelectionDetails with identical values.
 */
data class SelectionFragmentData(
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
