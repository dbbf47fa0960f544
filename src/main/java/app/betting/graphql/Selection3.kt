/*
 * Locates a coupon selection by fixture, market and selection ids alongside its selection
 * fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponSelection

data class Selection3(
    public val __typename: String,
    public val fixtureId: String,
    public val marketId: String,
    public val selectionId: String,
    public val couponSelectionFragment: CouponSelection,
)
