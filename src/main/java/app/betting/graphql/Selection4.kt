/*
 * Identifies a coupon selection by fixture, market and selection ids, all required strings, and
 * carries its CouponSelection fragment; toString labels it Selection.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelection

data class Selection4(
    val typename: String,
    val fixtureId: String,
    val marketId: String,
    val selectionId: String,
    val couponSelectionFragment: CouponSelection
) {
    override fun toString(): String {
        return "Selection(__typename=$typename, fixtureId=$fixtureId, marketId=$marketId, " +
            "selectionId=$selectionId, couponSelectionFragment=$couponSelectionFragment)"
    }
}
