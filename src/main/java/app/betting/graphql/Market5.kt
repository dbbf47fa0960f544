/*
 * A market with its id and coupon market fragment; toString prints the label Market rather than
 * Market5.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

data class Market5(
    val __typename: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment
) {
    override fun toString(): String =
        "Market(__typename=$__typename, id=$id, couponMarketFragment=$couponMarketFragment)"
}
