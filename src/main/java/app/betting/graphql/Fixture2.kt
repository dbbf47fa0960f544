/*
 * Pairs a typename with a CouponFixtureFragment; toString labels the output Fixture rather than
 * Fixture2.
 */
package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

data class Fixture2(val __typename: String, val couponFixtureFragment: CouponFixtureFragment) {
    override fun toString(): String = "Fixture(__typename=$__typename, couponFixtureFragment=$couponFixtureFragment)"
}
