/*
 * Pairs a typename and id with a CouponMarketFragment, using the default data-class toString.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

data class Market1(
    val typename: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment
)
