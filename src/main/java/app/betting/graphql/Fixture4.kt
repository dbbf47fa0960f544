/*
 * Fixture entry pairing a typename with a coupon fixture fragment; toString prints it as Fixture.
 */
package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

data class Fixture4(
    val __typename: String,
    val couponFixtureFragment: CouponFixtureFragment
) {
    override fun toString(): String {
        return "Fixture(__typename=$__typename, couponFixtureFragment=$couponFixtureFragment)"
    }
}
