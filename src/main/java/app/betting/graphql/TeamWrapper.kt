package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment


/** The data TeamWrapperAdapter reads (app/graphql/adapter/TeamWrapperAdapter.kt); fields as its adapter constructs them. */
data class TeamWrapper(
    val typename: String,
    val couponFixtureFragment: CouponFixtureFragment,
)
