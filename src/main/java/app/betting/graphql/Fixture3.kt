/*
 * Fixture entry pairing a typename with its coupon fixture fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

data class Fixture3(
    val __typename: String,
    val couponFixtureFragment: CouponFixtureFragment
)
