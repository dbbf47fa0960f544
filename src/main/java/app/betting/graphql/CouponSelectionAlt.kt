/*
 * Holds the same five fields as CouponSelection: a typename, non-null fixture, market and
 * selection ids, and the selection fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelectionFragment

/**
 * Coupon selection summary
 */
data class CouponSelectionAlt(
    val typename: String,
    val fixtureId: String,
    val marketId: String,
    val selectionId: String,
    /**
     * Coupon selection fragment
     */
    val couponSelectionFragment: CouponSelectionFragment,
) {
    /**
     * The text form is labelled "Selection2"; the generated equality still compares all five
     * fields.
     */
    override fun toString(): String =
        "Selection2(__typename=${typename}, fixtureId=$fixtureId, marketId=$marketId, selectionId=$selectionId" +
            ", couponSelectionFragment=$couponSelectionFragment)"
}
