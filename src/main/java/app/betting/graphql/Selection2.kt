/*
 * Identifies one selection by its fixture, market and selection ids, with its typename and coupon
 * selection fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelection

data class Selection2(
    val __typename: String,
    val fixtureId: String,
    val marketId: String,
    val selectionId: String,
    val couponSelectionFragment: CouponSelection
) {
    /**
     * Prints the name Selection and joins two string literals to build the text.
     */
    override fun toString(): String =
        "Selection(__typename=${__typename}, fixtureId=$fixtureId, marketId=$marketId, selectionId=$selectionId" +
            ", couponSelectionFragment=$couponSelectionFragment)"
}
