package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

/** The data TypenameOnlyAdapter reads (app/graphql/adapter/TypenameOnlyAdapter.kt); fields as its adapter constructs them. */
data class TypenameOnlyData(
    val typename: String,
    val couponBettingErrorFragment: CouponBettingErrorFragment,
)
