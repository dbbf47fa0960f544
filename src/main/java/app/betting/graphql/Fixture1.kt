/*
 * Pairs a GraphQL typename with the coupon fixture fragment fields of one fixture.
 */
package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

data class Fixture1(
    val __typename: String,
    val couponFixtureFragment: CouponFixtureFragment
)
