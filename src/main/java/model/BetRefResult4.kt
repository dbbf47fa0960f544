package model

import app.matchday.graphql.CouponBetFragment

/** The data BetRefResultAdapter reads (app/graphql/adapter/BetRefResultAdapter.kt); fields as its adapter constructs them. */
data class BetRefResult4(
    val __typename: String,
    val betRef: String?,
    val couponBetFragment: CouponBetFragment,
)
