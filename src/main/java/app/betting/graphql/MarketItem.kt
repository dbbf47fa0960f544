/*
 * Pairs a market ID and a type name with its CouponMarketFragment, all of them required and
 * non-null.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

data class MarketItem(
    val typeName: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment,
) {
    override fun toString(): String {
        return "Market(__typename=$typeName, id=$id, couponMarketFragment=$couponMarketFragment)"
    }
}
