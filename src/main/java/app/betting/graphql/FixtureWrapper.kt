package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment


/** The data MarketOddsWrapperAdapter reads (app/graphql/adapter/MarketOddsWrapperAdapter.kt); fields as its adapter constructs them. */
data class FixtureWrapper(
    val typename: String,
    val couponFixtureFragment: CouponFixtureFragment,
)
