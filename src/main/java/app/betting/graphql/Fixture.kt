package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

/**
 * Fixture
 */
data class Fixture(
    val __typename: String,
    val couponFixtureFragment: CouponFixtureFragment,
)
