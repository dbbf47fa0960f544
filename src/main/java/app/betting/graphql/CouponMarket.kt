package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

/** A coupon's market in the coupon selection sets (NodeIdAdapter2 reads it): typename, id and the CouponMarket fragment. */
data class CouponMarket(
    val typename: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment,
)
