/*
 * Holds one market: its GraphQL typename, its id and its coupon market fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

data class Market2(
    val typename: String,
    val id: String,
    val couponMarketFragment: CouponMarketFragment
) {
    /**
     * Prints the name Market and the key __typename, though the property is named typename.
     */
    override fun toString(): String =
        "Market(__typename=$typename, id=$id, couponMarketFragment=$couponMarketFragment)"
}
