/*
 * Holds a coupon market by id with its type name and fragment.
 */
package app.betting.graphql

import app.matchday.graphql.CouponMarketFragment

data class Market(
    public val __typename: String,
    public val id: String,
    public val couponMarketFragment: CouponMarketFragment,
)
