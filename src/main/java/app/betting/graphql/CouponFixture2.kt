/*
 * Pairs a GraphQL typename with a coupon fixture fragment; toString prints the label Fixture, not
 * the class name.
 */
package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

data class CouponFixture2(
    val __typename: String,
    val couponFixtureFragment: CouponFixtureFragment
) {
    override fun toString(): String =
        "Fixture(__typename=$__typename, couponFixtureFragment=$couponFixtureFragment)"
}
