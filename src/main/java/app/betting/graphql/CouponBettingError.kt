package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment as BetError3

/** The data FragmentOnlyAdapter reads (app/graphql/adapter/FragmentOnlyAdapter.kt); fields as its adapter constructs them. */
data class CouponBettingError(
    val typename: String,
    val couponBettingErrorFragment: BetError3,
)
